package unnamed;

import java.util.Collection;

/**
 * Written from its callers: copies the non-null elements of an array into a collection, in order
 * (ForegroundListenerRegistry drops the states whose flag is off).
 */
public final class NullFilters {
    private NullFilters() {}

    public static void copyNonNullTo(Object[] elements, Collection target) {
        for (Object element : elements) {
            if (element != null) {
                target.add(element);
            }
        }
    }
}
