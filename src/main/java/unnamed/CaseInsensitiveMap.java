/*
 * HashMap that lower-cases String keys on insert and lookup, so differently cased header names
 * land on one entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;

final class CaseInsensitiveMap extends HashMap {
    public CaseInsensitiveMap(int i) {
        // Load factor 1.0 lets a map sized to its entry count hold all of them without resizing.
        super(i, 1.0f);
    }

    public final void putIgnoreCase(String str, Object value) {
        // Locale.ENGLISH keeps lower-casing independent of the device locale; a null key stays
        // null.
        super.put(str == null ? null : str.toLowerCase(Locale.ENGLISH), value);
    }

    @Override // java.util.HashMap, java.util.AbstractMap
    public final boolean containsKey(Object obj) {
        if (obj instanceof String) {
            obj = ((String) obj).toLowerCase(Locale.ENGLISH);
        }
        return super.containsKey(obj);
    }

    @Override // java.util.HashMap, java.util.AbstractMap
    public final Object get(Object obj) {
        if (obj instanceof String) {
            obj = ((String) obj).toLowerCase(Locale.ENGLISH);
        }
        return super.get(obj);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        // A non-String key fails here with ClassCastException.
        String str = (String) obj;
        return super.put(str == null ? null : str.toLowerCase(Locale.ENGLISH), obj2);
    }
}
