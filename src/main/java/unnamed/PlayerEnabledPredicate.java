/*
 * Passes state-change events that are active while the stored preferences are disabled. The
 * preference is read on each test, not once at construction.
 */
package unnamed;

public final class PlayerEnabledPredicate implements Predicate2 {
    public final PlayerPreferences playerState;

    public PlayerEnabledPredicate(PlayerPreferences playerState) {
        this.playerState = playerState;
    }

    @Override
    public final boolean test(Object obj) {
        StateChangeEvent storeState = (StateChangeEvent) obj;
        return storeState.active && !this.playerState.enabled;
    }
}
