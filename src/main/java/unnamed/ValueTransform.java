/*
 * Makes iteration yield the stored value; the entry must be a WeakEntry.
 */
package unnamed;

import java.util.Map;

final class ValueTransform implements EntryTransform {
    public final Object transform(Map.Entry entry) {
        return ((WeakEntry) entry).value;
    }
}
