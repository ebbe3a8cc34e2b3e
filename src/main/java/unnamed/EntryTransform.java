/*
 * Maps a table entry to the object a WeakKeyIterator hands out.
 */
package unnamed;

import java.util.Map;

interface EntryTransform {
    Object transform(Map.Entry entry);
}
