package unnamed;

import java.util.function.Function;

public final class CastToCardListControllerFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        ListController controller = (ListController) obj;
        OperationResult result = SectionOperationApplier.EMPTY_RESULT;
        return (CardListController) controller;
    }
}
