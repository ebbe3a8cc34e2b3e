/*
 * Provider that returns the sink field of the EventHolder obtained from the injected holder
 * provider on each call.
 */
package unnamed;

public final class EventSinkAccessor implements Provider2 {
  private final InjectProvider holderProvider;

  public EventSinkAccessor(InjectProvider holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public Object get() {
    return ((EventHolder) holderProvider.get()).sink;
  }
}
