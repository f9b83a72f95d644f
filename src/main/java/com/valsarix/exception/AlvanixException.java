/*
 * A checked exception that carries a required, non-null message, which getMessage returns from its
 * own field.
 */
package com.valsarix.exception;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extends Throwable directly, so it is neither an Exception nor an Error, and a catch (Exception
 * e) block will not catch it.
 */
public final class AlvanixException extends Throwable {
    private final String message;

    public AlvanixException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }
}
