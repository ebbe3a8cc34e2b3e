/*
 * Accepts a handler only when its exact runtime class equals an element of
 * StylePropertyLists.excludedTypes. A subclass of a listed class does not match, and a value that
 * is not a handler fails the cast.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class ClassMatchPredicate implements ObjectPredicate {
    @Override
    public final boolean apply(Object value) {
        ElementsComponentHandler ext = (ElementsComponentHandler) value;
        ImmutableSet ranking = StylePropertyLists.excludedTypes;
        Class cls = ext.getClass();
        boolean result;
        if (cls == null) {
            result = false;
        } else {
            int rank = ranking.asList().indexOf(cls);
            result = rank >= 0;
        }
        return result;
    }
}
