/*
 * Predicate over PlaybackSnapshot objects that passes when the snapshot's clientVssParams map
 * holds expectedValue under the key of the captured map entry; the entry's own value is not
 * consulted. The combinators and, negate and or come from the desugared default helpers.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import j$.util.function.Predicate$_CC;

import java.util.Map;
import java.util.function.Predicate;

public final class EntryKeyPredicate implements Predicate {
    public final String expectedValue;
    public final Map.Entry entry;

    public EntryKeyPredicate(String str, Map.Entry entry) {
        this.expectedValue = str;
        this.entry = entry;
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
        ImmutableMap vssParams = ((PlaybackSnapshot) obj).clientVssParams;
        Object lookup = vssParams.get(entry.getKey());
        Object value = lookup == null ? null : lookup;
        // A missing key gives null, and equals(null) returns false, so absent keys never match.
        return expectedValue.equals(value);
    }
}
