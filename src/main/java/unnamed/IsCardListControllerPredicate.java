/*
 * True when the SectionController argument is a CardListController; an argument of another type
 * makes the cast throw ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

public final class IsCardListControllerPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        SectionController controller = (SectionController) obj;
        OperationResult result = SectionOperationApplier.EMPTY_RESULT;
        return controller instanceof CardListController;
    }
}
