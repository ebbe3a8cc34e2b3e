/*
 * Gathers ViewabilityFlag values in an enum set, with a parallel enum-keyed map, and folds the
 * flags' mask bits into one int on request.
 */
package unnamed;

import java.util.EnumMap;
import java.util.EnumSet;

final class EventFlags {
    public final EnumSet flags = EnumSet.noneOf(ViewabilityFlag.class);
    public final EnumMap stateMap = new EnumMap<>(ViewabilityFlag.class);

    public EventFlags() {
    }

    public final int getFlagMask() {
        // An empty set yields 0, and OR-ing means flags that share bits add them only once.
        int mask = 0;
        for (ViewabilityFlag flag : (Iterable<ViewabilityFlag>) flags) {
            mask |= flag.mask;
        }
        return mask;
    }
}
