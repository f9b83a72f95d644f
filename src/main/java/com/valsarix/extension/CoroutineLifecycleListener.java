package com.valsarix.extension;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.Deferred;
import com.example.Job;
import com.example.KotlinIntrinsics;

public final class CoroutineLifecycleListener implements LifecycleObserver {
    private final Deferred<?> deferred;

    public CoroutineLifecycleListener(Deferred<?> deferred) {
        KotlinIntrinsics.checkNotNullParameter(deferred, "deferred");
        this.deferred = deferred;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void cancelCoroutine() {
        if (this.deferred.isCancelled()) {
            return;
        }
        Job.DefaultImpls.cancel(this.deferred, null, 1, null);
    }
}
