package unnamed;

/**
 * Maps each BlackoutsEvent to its state; other types throw ClassCastException.
 */
public final class ModelExtractor implements Scheduler3 {
  @Override
  public final Object apply(Object event) {
    return ((BlackoutsEvent) event).getState();
  }
}
