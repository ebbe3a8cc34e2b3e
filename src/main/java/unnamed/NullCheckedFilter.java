/*
 * Predicate wrapper that throws on null Identity input and otherwise returns the wrapped
 * predicate's result.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class NullCheckedFilter implements Predicate {
    /**
     * Predicate consulted for each non-null input, set once at construction.
     */
    public final Predicate predicate;

    public NullCheckedFilter(Predicate predicate) {
        this.predicate = predicate;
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
        Identity identity = (Identity) o;
        // Throws on null.
        identity.getClass();
        // Because of the check above, the wrapped predicate is only called with a non-null
        // Identity and need not handle null itself.
        return this.predicate.test(identity);
    }
}
