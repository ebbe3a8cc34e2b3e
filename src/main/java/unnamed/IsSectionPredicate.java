package unnamed;

import java.util.function.IntPredicate;

public final class IsSectionPredicate implements IntPredicate {
    public final SectionItems items;

    public IsSectionPredicate(SectionItems sectionItems) {
        this.items = sectionItems;
    }

    @Override
    public final boolean test(int i) {
        OperationResult result = SectionOperationApplier.EMPTY_RESULT;
        return this.items.get(i) instanceof Titled2;
    }
}
