package com.google.android.libraries.blocks;

import unnamed.StatusCode;
import unnamed.StatusMessage;

/**
 * An error carrying a canonical status code and optional status details. Unchecked, so it passes
 * through providers and suppliers that declare no exceptions. The stack trace it is given replaces
 * the one filled in at construction.
 */
public class StatusException extends RuntimeException {
    public final StatusCode code;
    public final StatusMessage details;

    public StatusException(StatusCode code, String message, StackTraceElement[] stackTrace, StatusMessage details, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.details = details;
        setStackTrace(stackTrace);
    }
}
