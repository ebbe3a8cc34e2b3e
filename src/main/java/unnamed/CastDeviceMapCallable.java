/*
 * Builds an ImmutableMap from the stored entries, deriving each key with MapSupplier and each
 * value with MapAccumulator; Guava's collector throws IllegalArgumentException if two entries give
 * the same key.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import j$.util.Collection$_EL;

import java.util.Map;
import java.util.concurrent.Callable;

public final class CastDeviceMapCallable implements Callable {
    public final ImmutableList entries;

    public CastDeviceMapCallable(final ImmutableList list) {
        this.entries = list;
    }

    @Override
    public final Object call() {
        return (Map) Collection$_EL.stream(this.entries).collect(ImmutableMap.toImmutableMap(new MapSupplier(), new MapAccumulator()));
    }
}
