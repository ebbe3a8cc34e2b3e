/*
 * Pairs an ActivityHolder2 with the shared PlayerModeState so both travel together as one value.
 */
package unnamed;

public final class ControllerDependencies2 {
    public final ActivityHolder2 dependencies;
    public final PlayerModeState mode;

    public ControllerDependencies2(ActivityHolder2 activityHolder6, PlayerModeState playerModeState) {
        this.dependencies = activityHolder6;
        this.mode = playerModeState;
    }
}
