/*
 * Header decorator that puts one fixed name and value into every header map it gets, ignoring the
 * request info. It reports the header as cacheable and of unknown type.
 */
package com.google.android.libraries.youtube.net.request;

import java.util.Map;

import unnamed.HeaderType;

public class ConstantHeaderMapDecorator implements HeaderMapDecorator {
    private final String name;
    private final String value;

    @Override
    public boolean isHeaderCacheable() {
        return true;
    }

    @Override
    public void addHeader(Map map, RequestInfo info) {
        // put replaces any value already stored under the same name.
        map.put(this.name, this.value);
    }

    @Override
    public HeaderType getHeaderType() {
        return HeaderType.UNKNOWN;
    }

    public ConstantHeaderMapDecorator(String name, String value) {
        // A null or empty name or value throws IllegalArgumentException, and the name is checked
        // first.
        boolean isNameNullOrEmpty = name == null || name.isEmpty();
        if (isNameNullOrEmpty) {
            throw new IllegalArgumentException();
        }
        this.name = name;
        boolean isValueNullOrEmpty = value == null || value.isEmpty();
        if (isValueNullOrEmpty) {
            throw new IllegalArgumentException();
        }
        this.value = value;
    }
}
