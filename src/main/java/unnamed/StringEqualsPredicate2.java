package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Matches NamedItem2 entries whose key equals expected. A null key throws NullPointerException,
 * and a null expected matches nothing.
 */
public final class StringEqualsPredicate2 implements Predicate {
    public StringEqualsPredicate2(String expectedVersion) {
        this.expected = expectedVersion;
    }

    /**
     * and, negate and or forward to the Predicate$_CC default helpers.
     */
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
        return ((NamedItem2) obj).key.equals(this.expected);
    }

    public final String expected;
}
