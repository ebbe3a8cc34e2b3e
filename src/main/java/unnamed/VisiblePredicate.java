/*
 * Accepts an input only when it is a present Guava Optional; PanelLogging applies it before
 * ExtractorFunction.
 */
package unnamed;

import com.google.common.base.Optional;

public final class VisiblePredicate implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return ((Optional) obj).isPresent();
    }
}
