/*
 * Lets iteration yield each map entry unchanged, as the entry set needs.
 */
package unnamed;

import java.util.Map;

final class IdentityTransform implements EntryTransform {
    public final Object transform(Map.Entry entry) {
        return entry;
    }
}
