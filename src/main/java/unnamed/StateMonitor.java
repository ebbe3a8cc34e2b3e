package unnamed;

/**
 * Whether the player is currently in the state the quality controller seeds its state flag from.
 */
public final class StateMonitor {
  public volatile boolean inState;
}
