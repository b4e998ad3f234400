package com.google.appinventor.components.runtime.errors;

/** Stand-in for App Inventor's YailRuntimeError: an error raised by the blocks, with its kind. */
public class YailRuntimeError extends RuntimeException {
    private final String error_type;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        error_type = errorType;
    }

    public String getErrorType() {
        return error_type;
    }
}
