/*
 * Passes InitialState updates whose global state type is 2, the only type the channel request
 * consumer accepts.
 */
package unnamed;

import java.util.function.Predicate;

public final class TypePredicate implements Predicate<InitialState> {
    @Override
    public final boolean test(InitialState transactionUpdateResponse) {
        return transactionUpdateResponse.getGlobalStateType() == 2;
    }
}
