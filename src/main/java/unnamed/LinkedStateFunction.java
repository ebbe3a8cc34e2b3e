/*
 * Maps an account-state entity to true exactly when its state equals the linked constant, and to
 * false otherwise.
 */
package unnamed;

public final class LinkedStateFunction implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        UnpluggedFantasyAccountState state = ((UnpluggedFantasyAccountStateEntityModel) ((EntityKeyHolder) obj)).getState();
        return state == UnpluggedFantasyAccountState.UNPLUGGED_FANTASY_ACCOUNT_STATE_LINKED;
    }
}
