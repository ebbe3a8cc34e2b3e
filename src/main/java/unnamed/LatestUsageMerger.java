package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Merge function used with Map.merge on usage entries.
 */
public final class LatestUsageMerger implements BiFunction {
    public final MdxUsageEntry existing;

    public LatestUsageMerger(MdxUsageEntry entry) {
        this.existing = entry;
    }

    public final BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        MdxUsageEntry entry = (MdxUsageEntry) obj;
        MdxUsageEntry other = (MdxUsageEntry) obj2;
        // Returns whichever of the entry already in the map and the captured entry has the larger
        // b. A tie keeps the entry already in the map.
        return this.existing.b <= entry.b ? entry : this.existing;
    }
}
