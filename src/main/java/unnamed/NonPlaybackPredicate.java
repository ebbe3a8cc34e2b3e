/*
 * Predicate that accepts every screen reference except PlaybackScreen instances. The and, negate
 * and or methods delegate to the backport's default implementations.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class NonPlaybackPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // A non-ScreenReference argument throws ClassCastException. Null passes the cast and
        // yields true, because the instanceof test is false.
        ScreenReference screenReference = (ScreenReference) obj;
        return !(screenReference instanceof PlaybackScreen);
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
}
