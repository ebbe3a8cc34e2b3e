package unnamed;

import j$.util.Collection$_EL;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * When called, collects the frozen entries into a map with MapSupplier and MapAccumulator.
 */
public final class CastDeviceMapCallable implements Callable {
    public final FrozenList entries;

    public CastDeviceMapCallable(final FrozenList list) {
        this.entries = list;
    }

    @Override
    public final Object call() {
        return (Map) Collection$_EL.stream(this.entries).collect(Collectors2.toMap(new MapSupplier(), new MapAccumulator()));
    }
}
