package com.google.android.libraries.youtube.common.util;

import java.util.concurrent.Executor;

/**
 * Holds a value that subclasses build in compute(). The first get() builds it; later calls return
 * the same value. value stays UNINITIALIZED until then.
 */
public abstract class Lazy<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = UNINITIALIZED;
    private final Executor executor;
    private final String name;

    public Lazy() {
        this(null, null);
    }

    public Lazy(String name) {
        this(null, name);
    }

    public Lazy(Executor executor, String name) {
        this.executor = executor;
        this.name = name;
    }

    public final T get() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    result = compute();
                    value = result;
                }
            }
        }
        return (T) result;
    }

    protected abstract T compute();
}
