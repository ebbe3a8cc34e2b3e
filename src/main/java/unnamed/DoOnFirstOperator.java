package unnamed;

public final class DoOnFirstOperator implements ObserverOperator {

  public final ValueConsumer action;

  /**
   * Initializes {@code DoOnFirstOperator} to execute the given {@code action} on the first item
   * seen.
   *
   * @param action the action to execute on the first item
   */
  public DoOnFirstOperator(ValueConsumer action) {
    this.action = action;
  }

  @Override
  public final ItemObserver lift(ItemObserver downstream) {
    // Each lift makes a new subscriber with its own flag, so the action runs once per
    // subscription, not once overall.
    return new DoOnFirstSubscriber(this, /* downstream= */ downstream);
  }
}
