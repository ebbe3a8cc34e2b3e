/*
 * Maps keys, kept in comparator order by a TreeMap, to LinkedList values, and iterates all values
 * through MultiValueIterator.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

public final class SortedListMultimap implements Iterable {
    public final Map map;

    public SortedListMultimap(Comparator comparator) {
        this.map = new TreeMap(comparator);
    }

    public final void removeValue(Object value) {
        Map map = this.map;
        // Entries are copied to an ImmutableSet first, so removing a map entry inside the loop
        // does not disturb the iteration.
        Iterator outerIterator = ImmutableSet.copyOf(map.entrySet()).iterator();

        while (outerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) outerIterator.next();
            LinkedList values = (LinkedList) entry.getValue();
            // Only the first list holding the value loses one occurrence; the method returns right
            // after, dropping that key if its list is now empty.
            if (values.remove(value)) {
                if (values.isEmpty()) {
                    map.remove(entry.getKey());
                }

                return;
            }
        }

    }


    @Override
    public Iterator iterator() {
        return new MultiValueIterator(this);
    }
}
