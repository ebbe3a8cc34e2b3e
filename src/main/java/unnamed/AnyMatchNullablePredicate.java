/*
 * Passes a DvrState when any element of the candidate list satisfies an AnyMatchKeyPredicate built
 * from it; a null list makes every test fail.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.Iterators;

public final class AnyMatchNullablePredicate implements Predicate2 {
    public final List candidates;

    public AnyMatchNullablePredicate(List list) {
        this.candidates = list;
    }

    @Override
    public final boolean test(Object obj) {
        return this.candidates != null && Iterators.tryFind(this.candidates.iterator(), new AnyMatchKeyPredicate((DvrState) obj)).isPresent();
    }
}
