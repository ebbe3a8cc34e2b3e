/*
 * Casts a SectionController argument to CardListController; any other argument type makes apply
 * throw ClassCastException.
 */
package unnamed;

import java.util.function.Function;

public final class CastToCardListControllerFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        SectionController controller = (SectionController) obj;
        OperationResult result = SectionOperationApplier.EMPTY_RESULT;
        return (CardListController) controller;
    }
}
