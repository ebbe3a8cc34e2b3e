/*
 * Passes a DvrState when any candidate satisfies an AnyMatchKeyPredicate built from it; the list
 * must be non-null, as it is iterated unguarded.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.Iterators;

public final class AnyMatchPredicate implements Predicate2 {
    public final List candidates;

    public AnyMatchPredicate(List list) {
        this.candidates = list;
    }

    @Override
    public final boolean test(Object obj) {
        return Iterators.tryFind(this.candidates.iterator(), new AnyMatchKeyPredicate((DvrState) obj)).isPresent();
    }
}
