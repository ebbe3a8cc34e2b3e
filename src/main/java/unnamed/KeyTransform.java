/*
 * Makes iteration yield each entry's key, as the key set needs.
 */
package unnamed;

import java.util.Map;

final class KeyTransform implements EntryTransform {
    public final Object transform(Map.Entry entry) {
        return entry.getKey();
    }
}
