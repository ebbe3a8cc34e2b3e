/*
 * Tests a list index by whether that item's title equals expectedName; and, negate and or use the
 * desugared default implementations.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import j$.util.function.IntPredicate$_CC;

import java.util.function.IntPredicate;

public final class SectionNamePredicate implements IntPredicate {

    public final String expectedName;
    public final ImmutableList items;

    public SectionNamePredicate(String expectedName, ImmutableList items) {
        this.expectedName = expectedName;
        this.items = items;
    }

    public final IntPredicate and(IntPredicate predicate) {
        return IntPredicate$_CC.$default$and(this, predicate);
    }

    public final IntPredicate negate() {
        return IntPredicate$_CC.$default$negate(this);
    }

    public final IntPredicate or(IntPredicate predicate) {
        return IntPredicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(int index) {
        OperationResult result = SectionOperationApplier.EMPTY_RESULT;
        // Items must implement Titled2 or the cast throws, and an index outside the list throws
        // IndexOutOfBoundsException. A null title yields false, but expectedName must be non-null.
        Titled2 item = (Titled2) items.get(index);
        String title = item.getTitle();
        return expectedName.equals(title);
    }
}
