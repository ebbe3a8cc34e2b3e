/*
 * Builds a lookup map from ParamKey entries, keyed by each entry's key field.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ParamMapFactory implements Producer {
    // Maps each ParamKey's key to the ParamKey itself, in declaration order.
    @Override
    public final Object invoke() {
        EntryList entries = ParamKey.entries;
        // Sized from the entry count through mapCapacity, with a floor of 16; entries must be both
        // an ArrayEntryList and an IndexedList, or the casts throw.
        int capacity = MapsKt.mapCapacity(((ArrayEntryList) entries).array.length);
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map map = new LinkedHashMap<>(initialCapacity);
        IndexedListIterator iterator = new IndexedListIterator((IndexedList) entries);
        while (true) {
            int index = iterator.index;
            IndexedList list = iterator.list;
            if (index >= list.getSize()) {
                return map;
            }
            if (index >= list.getSize()) {
                break;
            }
            iterator.index = index + 1;
            Object item = list.get(index);
            // A repeated key replaces the earlier value but keeps the first occurrence's insertion
            // position.
            map.put(((ParamKey) item).key, item);
        }
        throw new NoSuchElementException();
    }
}
