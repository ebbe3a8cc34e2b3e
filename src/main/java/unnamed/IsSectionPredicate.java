/*
 * Tests whether the list item at the given index is a Titled2; an index outside the list makes
 * ImmutableList.get throw IndexOutOfBoundsException.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.function.IntPredicate;

public final class IsSectionPredicate implements IntPredicate {
    public final ImmutableList items;

    public IsSectionPredicate(ImmutableList sectionItems) {
        this.items = sectionItems;
    }

    @Override
    public final boolean test(int i) {
        OperationResult result = SectionOperationApplier.EMPTY_RESULT;
        return this.items.get(i) instanceof Titled2;
    }
}
