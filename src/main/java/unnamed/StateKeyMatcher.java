package unnamed;

import com.google.common.base.Predicate;

/**
 * True for the id equal to the entity key of the given state.
 */
public final class StateKeyMatcher implements Predicate {
    public final EntityState state;

    public StateKeyMatcher(EntityState state) {
        this.state = state;
    }

    @Override
    public final boolean apply(Object id) {
        return state.getEntityKey().equals(id);
    }
}
