/*
 * Accepts an InitialState only when its global state type equals the owning
 * CollectionStreamBinding's position; for example, position 2 keeps states of type 2.
 */
package unnamed;

import java.util.function.Predicate;

public final class MatchingPredicate implements Predicate<InitialState> {
    public final CollectionStreamBinding owner;

    public MatchingPredicate(CollectionStreamBinding outer) {
        this.owner = outer;
    }

    @Override
    public final boolean test(InitialState state) {
        return state.getGlobalStateType() == this.owner.position;
    }
}
