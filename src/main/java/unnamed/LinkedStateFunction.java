package unnamed;

/**
 * Emits true only for the linked state. Any other entity type throws ClassCastException.
 */
public final class LinkedStateFunction implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        FantasyAccountState state = ((UnpluggedFantasyAccountStateEntityModel) ((EntityValue) obj)).getState();
        return state == FantasyAccountState.UNPLUGGED_FANTASY_ACCOUNT_STATE_LINKED;
    }
}
