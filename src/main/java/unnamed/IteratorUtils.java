package unnamed;

import com.google.common.base.Optional;

import java.util.Iterator;

/**
 * Searches an iterator for the first element a test accepts, consuming it up to that element.
 */
public final class IteratorUtils {
    private IteratorUtils() {
    }

    /** The first element the predicate accepts, or absent when none does. */
    public static Optional find(Iterator iterator, ItemPredicate predicate) {
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (predicate.apply(element)) {
                return Optional.of(element);
            }
        }
        return Optional.absent();
    }

    /** The name SpoilerPresencePredicate calls find by. */
    public static Optional firstMatch(Iterator iterator, ItemPredicate predicate) {
        return find(iterator, predicate);
    }

    /** The position of the first element the condition accepts, or -1 when none does. */
    public static int indexOf(Iterator iterator, Condition condition) {
        int index = 0;
        while (iterator.hasNext()) {
            if (condition.apply(iterator.next())) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
