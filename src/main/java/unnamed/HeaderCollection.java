/*
 * Wraps a collection of String-keyed header entries and offers case-insensitive lookup by name, a
 * read-only list copy and a read-only case-insensitive map. Equality and hashing come straight
 * from the wrapped collection.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class HeaderCollection {
    /**
     * Backed by an empty list, so it equals any HeaderCollection wrapping an empty list.
     */
    public static final HeaderCollection EMPTY = new HeaderCollection(Collections.EMPTY_LIST);
    public final Collection pairs;

    public HeaderCollection(Collection collection) {
        this.pairs = collection;
    }

    public final String getValue(String str) {
        // Linear scan that returns the first match; a null name throws NullPointerException unless
        // the collection is empty.
        for (Map.Entry entry : (Collection<Map.Entry>) this.pairs) {
            if (str.equalsIgnoreCase((String) entry.getKey())) {
                return (String) entry.getValue();
            }
        }
        return null;
    }

    public final List asList() {
        Collection collection = this.pairs;
        ArrayList list = new ArrayList(collection.size());
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Entries are copied as immutable pairs, so later changes to the wrapped collection
            // don't reach the returned list.
            list.add(new AbstractMap.SimpleImmutableEntry((String) entry.getKey(), (String) entry.getValue()));
        }
        return DesugarCollections.unmodifiableList(list);
    }

    public final Map toMap() {
        Collection collection = this.pairs;
        CaseInsensitiveMap map = new CaseInsensitiveMap(collection.size());
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Later duplicates overwrite earlier ones: with (Accept, a) then (accept, b), getValue
            // returns a but the map holds b under accept.
            map.putIgnoreCase((String) entry.getKey(), (String) entry.getValue());
        }
        return DesugarCollections.unmodifiableMap(map);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof HeaderCollection)) {
            return false;
        }
        // Equality is case-sensitive and, for list-backed instances, order-sensitive.
        return this.pairs.equals(((HeaderCollection) obj).pairs);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.pairs.hashCode();
    }

    public final String toString() {
        return this.pairs.toString();
    }
}
