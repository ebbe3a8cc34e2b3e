package unnamed;

public final class EventPostHandlerFactory implements Provider2 {
  private final InjectProvider eventBusProvider;

  public EventPostHandlerFactory(InjectProvider eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each call makes a new handler around the bus the source yields.
   */
  @Override
  public final Object get() {
    final EventPostHandler result =
        new EventPostHandler(
            (EventBus) this.eventBusProvider.get());
    return result;
  }
}
