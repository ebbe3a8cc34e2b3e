/*
 * Supplies an EnumMap; HolderFactory3 and StateHolderFactory2 pass such a source into
 * PlaybackIconMap.
 */
package unnamed;

import java.util.EnumMap;

public interface EnumMapSource {
    EnumMap getEnumMap();
}
