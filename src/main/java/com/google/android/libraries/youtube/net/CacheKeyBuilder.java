package com.google.android.libraries.youtube.net;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the cache key of a request from named parts. Parts are kept in the order they are put,
 * and build() joins them as name=value pairs separated by '&'; byte values are written as hex and
 * a null value as "null".
 */
public final class CacheKeyBuilder {
    private final List<String> parts = new ArrayList<>();

    public void put(String name, Object value) {
        parts.add(name + "=" + value);
    }

    public void put(String name, byte[] value) {
        if (value == null) {
            parts.add(name + "=null");
            return;
        }
        StringBuilder hex = new StringBuilder(value.length * 2);
        for (byte b : value) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16));
            hex.append(Character.forDigit(b & 0xF, 16));
        }
        parts.add(name + "=" + hex);
    }

    public String build() {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                key.append('&');
            }
            key.append(parts.get(i));
        }
        return key.toString();
    }
}
