/*
 * Predicate that is true when the captured URL starts with the tested string. An empty prefix
 * always matches, a null prefix throws NullPointerException, and a non-String throws
 * ClassCastException; and, or and negate use the j$ backport defaults.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class PrefixPredicate implements Predicate {
    public final String url;

    public PrefixPredicate(String url) {
        this.url = url;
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
    public final boolean test(Object prefix) {
        return url.startsWith((String) prefix);
    }
}
