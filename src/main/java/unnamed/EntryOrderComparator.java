/*
 * Orders OrderedEntry objects by ascending order value, found by subtracting one from the other.
 */
package unnamed;

import java.util.Comparator;

public final class EntryOrderComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ((OrderedEntry)o).order - ((OrderedEntry)o1).order;
    }
}
