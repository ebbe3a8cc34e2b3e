package unnamed;

public final class EventSinkAccessor implements Provider2 {
  private final ValueSource holderProvider;

  public EventSinkAccessor(ValueSource holderProvider) {
    this.holderProvider = holderProvider;
  }

  /**
   * Exposes only the sink of the holder the source supplies.
   */
  @Override
  public Object get() {
    return ((EventHolder) holderProvider.get()).sink;
  }
}
