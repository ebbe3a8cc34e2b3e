package unnamed;

public final class EventHolderFactory implements Provider2 {
  private final ValueSource sinkProvider;

  public EventHolderFactory(ValueSource sinkProvider) {
    this.sinkProvider = sinkProvider;
  }

  /**
   * Wraps the supplied sink in a new holder on every call.
   */
  @Override
  public Object get() {
    EventSink sink = (EventSink) sinkProvider.get();
    return new EventHolder(sink);
  }
}
