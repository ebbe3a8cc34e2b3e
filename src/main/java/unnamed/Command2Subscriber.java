/*
 * Subscribes to elements results through the ElementsSubscriber base and passes each item on as a
 * Command2.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;

public final class Command2Subscriber extends ElementsSubscriber {
  /**
   * An absent experiment counts as false.
   */
  public Command2Subscriber(Executor executor, Optional experiment, ProtoExtensionHolderFactory cache) {
    super(executor, (Boolean) experiment.orElse(Boolean.FALSE), cache);
  }

  @Override
  protected final Command2 convertToResult(Object item) {
    // An item that is not a Command2 throws ClassCastException here.
    return (Command2) item;
  }
}
