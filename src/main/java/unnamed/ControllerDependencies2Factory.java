/*
 * Creates a new ControllerDependencies2 on each get() call by pulling an ActivityHolder2 and a
 * PlayerModeState from the two injected providers. The results are cast without checks, so a
 * provider of the wrong type throws ClassCastException.
 */
package unnamed;

public final class ControllerDependencies2Factory implements Provider2 {
  private final InjectProvider activityHolderProvider;
  private final InjectProvider playerStateProvider;

  public ControllerDependencies2Factory(
      InjectProvider activityHolderProvider, InjectProvider playerStateProvider) {
    this.activityHolderProvider = activityHolderProvider;
    this.playerStateProvider = playerStateProvider;
  }

  @Override
  public final Object get() {
    ActivityHolder2 activityHolder = (ActivityHolder2) activityHolderProvider.get();
    PlayerModeState playerState = (PlayerModeState) playerStateProvider.get();
    return new ControllerDependencies2(activityHolder, playerState);
  }
}
