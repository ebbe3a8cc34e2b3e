/*
 * Tests whether two lists hold different strings at one index. DownloadListPresenter streams
 * indices through it to find the first position where its current ids and a freshly queried id
 * list diverge.
 */
package unnamed;

import j$.util.function.IntPredicate$_CC;

import java.util.List;
import java.util.function.IntPredicate;

public final class DifferingIndexPredicate implements IntPredicate {
    public final List lhs;
    public final List rhs;

    public DifferingIndexPredicate(List lhs, List rhs) {
        this.lhs = lhs;
        this.rhs = rhs;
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
        List list = this.lhs;
        List right = this.rhs;
        // Both lists need an element at index, and lhs entries must be Strings. Example: lhs
        // [a,b,c] and rhs [a,c,b] give false for 0 and true for 1.
        return !((String) list.get(index)).equals(right.get(index));
    }
}
