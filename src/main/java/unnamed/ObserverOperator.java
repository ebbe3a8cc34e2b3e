package unnamed;

/**
 * Turns a downstream observer into the observer an upstream source is subscribed with, so the
 * operator sees every item on the way down.
 */
public interface ObserverOperator {
  ItemObserver lift(ItemObserver downstream);
}
