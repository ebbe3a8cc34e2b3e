package unnamed;

import java.util.Comparator;

final class KmOrderComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        SortableItem first = (SortableItem) o1;
        SortableItem second = (SortableItem) o2;
        // Orders ascending by order; equal orders compare as 0.
        return first.order - second.order;
    }

    public KmOrderComparator() {
        super();
    }
}
