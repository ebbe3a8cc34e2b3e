/*
 * Supplier that builds a new NamedThreadFactory on each get call, using the stored priority and a
 * name made by appending the stored prefix to "yt-", so a prefix of "io" gives "yt-io".
 */
package com.google.android.libraries.youtube.common.concurrent;

import com.google.common.base.Supplier;

import unnamed.NamedThreadFactory;

public final class ConcurrencyModule$$ExternalSyntheticLambda2 implements Supplier {

    public final int priority;
    public final String threadNamePrefix;

    public ConcurrencyModule$$ExternalSyntheticLambda2(int priority, String threadNamePrefix) {
        this.priority = priority;
        this.threadNamePrefix = threadNamePrefix;
    }

    public final Object get() {
        return new NamedThreadFactory(priority, "yt-".concat(threadNamePrefix));
    }
}
