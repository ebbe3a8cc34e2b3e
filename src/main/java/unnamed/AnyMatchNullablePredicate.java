package unnamed;

import java.util.List;

/**
 * Like AnyMatchPredicate, but a null candidate list yields false instead of throwing.
 */
public final class AnyMatchNullablePredicate implements Predicate2 {
    public final List candidates;

    public AnyMatchNullablePredicate(List list) {
        this.candidates = list;
    }

    @Override
    public final boolean test(Object obj) {
        return this.candidates != null && MatchFinder.find(this.candidates.iterator(), new KeyMatcher((DvrState) obj)).isPresent();
    }
}
