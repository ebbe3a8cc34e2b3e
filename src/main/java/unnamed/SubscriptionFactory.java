package unnamed;

/**
 * Creates the task for an event routed by an AbstractEventRouter.
 */
public interface SubscriptionFactory {
  /**
   * A null result makes the router drop the event.
   */
  Cancellable createSubscription(Object event, TaskFinishedListener taskFinishedListener);
}
