/*
 * Each get() pulls an EventBus from the injected provider and wraps it in a new
 * EventBusBufferConfig; a provider yielding anything else fails the cast.
 */
package unnamed;

public final class EventBusBufferConfigFactory implements Provider2 {
  private final InjectProvider eventBusProvider;

  public EventBusBufferConfigFactory(InjectProvider eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public final Object get() {
    return new EventBusBufferConfig((EventBus) this.eventBusProvider.get());
  }
}
