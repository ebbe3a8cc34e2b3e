package unnamed;

/**
 * A ResolveCallback under the name DelayedCommandScheduler implements: CommandResolver2 reads the
 * listener stored under "OnCommandResolvedListener.ON_COMMAND_RESOLVED_LISTENER_KEY" as a
 * ResolveCallback, and onResolved passes on to onCommandResolved.
 */
public interface CommandResolvedListener extends ResolveCallback {
  void onCommandResolved();

  @Override
  default void onResolved() {
    onCommandResolved();
  }
}
