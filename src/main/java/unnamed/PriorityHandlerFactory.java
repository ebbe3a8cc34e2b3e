/*
 * Provider whose get call creates a new PriorityHandler each time.
 */
package unnamed;

public final class PriorityHandlerFactory implements Provider2 {

  @Override
  public final Object get() {
    return new PriorityHandler();
  }
}
