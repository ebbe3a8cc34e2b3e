/*
 * Predicate that rejects null and accepts any non-null Identity, so it can drop missing entries
 * from a stream; the combinators use desugared default helpers.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class NonNullIdentityFilter2 implements Predicate {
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
        // A null input passes the cast and yields false, while a non-Identity input fails the
        // cast.
        return Objects.nonNull((Identity) o);
    }
}
