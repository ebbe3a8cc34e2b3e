/*
 * Predicate that accepts an Identity whose persona from IdentityHelper.getPersona equals
 * "youtube-delegated"; the combinators use desugared default helpers.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class DelegatedIdentityFilter implements Predicate {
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
        // equals is called on the returned persona, so a null persona would throw here.
        return IdentityHelper.getPersona((Identity) o).equals("youtube-delegated");
    }
}
