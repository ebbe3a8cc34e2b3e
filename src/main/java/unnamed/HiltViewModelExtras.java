/*
 * Wraps a map of extras for view-model creation; EMPTY holds no entries and KEY is the
 * CreationExtras key declared for this type.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyMap;
import java.util.Map;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class HiltViewModelExtras {
    public static final HiltViewModelExtras EMPTY = new HiltViewModelExtras(EmptyMap.INSTANCE);
    public static final CreationExtras.Key KEY = new HiltViewModelExtrasKey();
    private final Map extras;

    public HiltViewModelExtras(Map map) {
        // MapsKt.toMap makes a new map, so later changes to the caller's map are not seen.
        this.extras = MapsKt.toMap(map);
    }

    @Override
    public final String toString() {
        return "HiltViewModelExtras(extras=" + this.extras + ")";
    }
}
