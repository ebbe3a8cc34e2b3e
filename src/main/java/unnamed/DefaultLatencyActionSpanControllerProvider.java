/*
 * Each get builds a new span controller from a clock fetched at that moment, so controllers from
 * separate calls do not share started spans.
 */
package unnamed;

public final class DefaultLatencyActionSpanControllerProvider implements Provider2 {
  private final InjectProvider clockProvider;

  public DefaultLatencyActionSpanControllerProvider(InjectProvider clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    TimeSource clock = (TimeSource) clockProvider.get();
    return new DefaultLatencyActionSpanController(clock);
  }
}
