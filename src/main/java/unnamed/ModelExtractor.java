package unnamed;

/**
 * Maps each BlackoutsEvent to whether the player is blocked; other types throw ClassCastException.
 */
public final class ModelExtractor implements Scheduler3 {
  @Override
  public final Object apply(Object event) {
    return ((BlackoutsEvent) event).blocked();
  }
}
