/*
 * Keeps only present Optionals, so later unwrapping with get cannot fail.
 */
package unnamed;

import com.google.common.base.Optional;

public final class PresentValuePredicate implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        Optional maybe = (Optional) obj;
        return maybe.isPresent();
    }
}
