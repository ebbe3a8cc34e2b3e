/*
 * Filters FormatStreamModel objects by the isLive field of their proto, for use as a
 * java.util.function.Predicate; and, negate and or hand off to the desugared default helpers.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class BooleanFieldPredicate implements Predicate {
    public final boolean expected;

    public BooleanFieldPredicate(boolean expected) {
        this.expected = expected;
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
    public final boolean test(Object o) {
        FormatStreamModel fsm = (FormatStreamModel) o;
        StreamComparator comparator = StreamSelector.STREAM_COMPARATOR;
        // True when isLive differs from expected, so expected false keeps live streams and
        // expected true keeps non-live ones.
        return fsm.proto.isLive != this.expected;
    }
}
