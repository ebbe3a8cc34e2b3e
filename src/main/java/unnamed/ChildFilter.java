/*
 * Passes only indexes whose entry in the list is non-null and compound, so ChildAppender only sees
 * compound children. and, negate and or use the j$ library's default implementations.
 */
package unnamed;

import j$.util.function.IntPredicate$_CC;

import java.util.List;
import java.util.function.IntPredicate;

public final class ChildFilter implements IntPredicate {
    public final List items;

    public ChildFilter(List items) {
        this.items = items;
    }

    @Override
    public final boolean test(int index) {
        List items = this.items;
        // The null check comes first because isCompound is called on the entry.
        return items.get(index) != null && ((DisplayItem) items.get(index)).isCompound();
    }

    public final IntPredicate and(IntPredicate other) {
        return IntPredicate$_CC.$default$and(this, other);
    }

    public final IntPredicate negate() {
        return IntPredicate$_CC.$default$negate(this);
    }

    public final IntPredicate or(IntPredicate other) {
        return IntPredicate$_CC.$default$or(this, other);
    }
}
