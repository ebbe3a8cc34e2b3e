package unnamed;

import com.google.common.base.Predicate;

/**
 * Matches a candidate entity key against the entity key of one DvrState; AnyMatchPredicate and
 * AnyMatchNullablePredicate look for such a candidate in their lists.
 */
public final class AnyMatchKeyPredicate implements Predicate {
    public final DvrState state;

    public AnyMatchKeyPredicate(DvrState state) {
        this.state = state;
    }

    @Override
    public final boolean apply(Object candidate) {
        return this.state.getEntityKey().equals(candidate);
    }
}
