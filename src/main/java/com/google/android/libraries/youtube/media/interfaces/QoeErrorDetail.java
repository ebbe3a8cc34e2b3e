package com.google.android.libraries.youtube.media.interfaces;

/**
 * One detail of a QoE error: its key and its value.
 */
public final class QoeErrorDetail {
    final String key;
    final String value;

    public QoeErrorDetail(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
