/*
 * A raw Supplier whose get never returns normally, next to a public int constant set to zero.
 */
package io.grpc.census;

import com.google.common.base.Supplier;

public class InternalCensusStatsAccessor$1 implements Supplier {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final Object get() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
