/*
 * Matches SpeakerInfo objects whose type is 2; and, negate and or delegate to the desugared
 * default helpers.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class FieldTwoPredicate implements Predicate {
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
        // Any object that is not a SpeakerInfo throws ClassCastException.
        boolean isVideoInfo = (((SpeakerInfo) o).type == 2);
        return isVideoInfo;
    }
}
