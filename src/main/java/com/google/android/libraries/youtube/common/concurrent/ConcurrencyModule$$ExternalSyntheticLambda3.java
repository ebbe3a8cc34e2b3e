/*
 * Supplier that creates a new NamedThreadFactory on each get call, using the stored priority and
 * the fixed name "yt-critical" set in the constructor, so instances differ only in priority.
 */
package com.google.android.libraries.youtube.common.concurrent;

import com.google.common.base.Supplier;

import unnamed.NamedThreadFactory;

public final class ConcurrencyModule$$ExternalSyntheticLambda3 implements Supplier {

    public final int priority;
    public final String threadName;

    public ConcurrencyModule$$ExternalSyntheticLambda3(int priority) {
        this.priority = priority;
        this.threadName = "yt-critical";
    }

    public final Object get() {
        return new NamedThreadFactory(this.priority, this.threadName);
    }
}
