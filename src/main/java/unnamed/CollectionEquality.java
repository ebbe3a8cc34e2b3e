package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * List equality as the List contract defines it: same size and equal elements in the same order.
 */
public final class CollectionEquality {
    private CollectionEquality() {
    }

    public static boolean listsEqual(List list, Object other) {
        if (other == list) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        List otherList = (List) other;
        if (list.size() != otherList.size()) {
            return false;
        }
        Iterator it = list.iterator();
        Iterator otherIt = otherList.iterator();
        while (it.hasNext()) {
            if (!otherIt.hasNext() || !Objects.equals(it.next(), otherIt.next())) {
                return false;
            }
        }
        return !otherIt.hasNext();
    }
}
