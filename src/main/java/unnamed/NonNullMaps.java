/*
 * Copies a map into a new HashMap, dropping entries whose key is null but keeping null values.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.HashMap;
import java.util.Map;

final class NonNullMaps {
    static Map filterNonNull(Map map) {
        HashMap hashMap = new HashMap();
        // Null input returns an empty new map rather than throwing.
        if (map == null) {
            return hashMap;
        }
        Collection$_EL.stream(map.entrySet()).filter(new NonNullEntryPredicate()).forEach(new EntryCopier(hashMap));
        return hashMap;
    }
}
