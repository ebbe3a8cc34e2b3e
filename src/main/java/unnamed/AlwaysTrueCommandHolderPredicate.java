/*
 * Guava predicate that casts its input to CommandHolder and then accepts it.
 */
package unnamed;

import com.google.common.base.Predicate;

final class AlwaysTrueCommandHolderPredicate implements Predicate {
    @Override
    public final boolean apply(Object input) {
        CommandHolder holder = (CommandHolder) input;
        return true;
    }
}
