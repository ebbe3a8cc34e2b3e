/*
 * Creates a new PausableStopwatch on every get, driven by the clock from the injected factory.
 */
package unnamed;

public final class StopwatchProvider implements Provider2 {
  private final InjectProvider factory;

  public StopwatchProvider(InjectProvider factory) {
    this.factory = factory;
  }

  @Override
  public final Object get() {
    Clock3 clock3 = (Clock3) this.factory.get();
    return new PausableStopwatch(clock3);
  }
}
