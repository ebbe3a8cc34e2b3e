/*
 * Holds a QoE error code and its key-value details, the form in which NetFetchCallbacks.onDone and
 * MediaPushReceiver.donePushing report errors.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.ArrayList;

/**
 * A QoE error: its code and its details.
 */
public final class QoeError {
    final String code;
    final ArrayList<QoeErrorDetail> details;

    public QoeError(String code, ArrayList<QoeErrorDetail> details) {
        this.code = code;
        this.details = details;
    }

    public String getCode() {
        return code;
    }

    public ArrayList<QoeErrorDetail> getDetails() {
        return details;
    }

    @Override
    public String toString() {
        // The details print through ArrayList.toString, and QoeErrorDetail has no toString, so
        // each detail shows in its default Object form.
        return "QoeError{code=" + code + ",details=" + details + "}";
    }
}
