/*
 * Builds an EventDispatcher2 whose stopwatch comes from the fallback source when the feature flags
 * are enabled, and is Stopwatch.NONE otherwise.
 */
package unnamed;

public final class EventDispatcherProvider implements Provider2 {
  private final InjectProvider factory;

  public EventDispatcherProvider(InjectProvider factory) {
    this.factory = factory;
  }

  @Override
  public final Object get() {
    ConditionalFactory conditionalFactory = (ConditionalFactory) this.factory;
    Stopwatch timer = ((FeatureFlags) conditionalFactory.flagsSource.get()).enabled ? (Stopwatch) conditionalFactory.fallbackSource.get() : Stopwatch.NONE;
    // A null stopwatch from the fallback source throws NullPointerException.
    if (timer == null) {
      throw null;
    }
    return new EventDispatcher2(timer);
  }
}
