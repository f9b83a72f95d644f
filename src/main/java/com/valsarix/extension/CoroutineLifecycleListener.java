/*
 * Ties a Deferred to an Android lifecycle: once this observer is added to a lifecycle, reaching
 * ON_DESTROY cancels the deferred so its work stops with the owning screen.
 */
package com.valsarix.extension;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineLifecycleListener implements LifecycleObserver {
    private final Deferred<?> deferred;

    public CoroutineLifecycleListener(Deferred<?> deferred) {
        Intrinsics.checkNotNullParameter(deferred, "deferred");
        this.deferred = deferred;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void cancelCoroutine() {
        // Skips the call when already cancelled, and cancel(null) gives no cause.
        if (this.deferred.isCancelled()) {
            return;
        }
        this.deferred.cancel(null);
    }
}
