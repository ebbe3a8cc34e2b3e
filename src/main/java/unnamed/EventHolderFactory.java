/*
 * Provider that, on each get call, builds a new EventHolder around the EventSink taken from the
 * injected sink provider.
 */
package unnamed;

public final class EventHolderFactory implements Provider2 {
  private final InjectProvider sinkProvider;

  public EventHolderFactory(InjectProvider sinkProvider) {
    this.sinkProvider = sinkProvider;
  }

  @Override
  public Object get() {
    EventSink sink = (EventSink) sinkProvider.get();
    return new EventHolder(sink);
  }
}
