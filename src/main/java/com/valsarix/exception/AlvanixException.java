package com.valsarix.exception;

import com.example.KotlinIntrinsics;

public final class AlvanixException extends Throwable {
    private final String message;

    public AlvanixException(String message) {
        super(message);
        KotlinIntrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }
}
