/*
 * Matches map entries whose Integer value lies in [start, start + count), so removal from the
 * position map can drop the entries inside a removed range. The and, negate and or methods defer
 * to the desugared default combinators.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.Map;
import java.util.function.Predicate;

public final class OffsetRangePredicate
        implements Predicate {
    public final int start;
    public final int count;

    public OffsetRangePredicate(int start, int count) {
        this.start = start;
        this.count = count;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        int num = (Integer) ((Map.Entry) obj).getValue();
        // With start 4 and count 2, only the values 4 and 5 match.
        return num >= this.start && num < this.start + this.count;
    }
}
