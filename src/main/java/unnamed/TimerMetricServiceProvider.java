/*
 * Passes the TimerMetricService from timerServiceProvider straight through. It fails with a
 * ClassCastException if module is not an AppComponents2 or the value is another type.
 */
package unnamed;

public final class TimerMetricServiceProvider implements Provider2 {
  private final InjectProvider module;
  private final InjectProvider timerServiceProvider;

  public TimerMetricServiceProvider(
      InjectProvider module, InjectProvider timerServiceProvider) {
    this.module = module;
    this.timerServiceProvider = timerServiceProvider;
  }

  @Override
  public final Object get() {
    InjectProvider provider = ((AppComponents2) this.module).provider;
    TimerMetricService service = (TimerMetricService) timerServiceProvider.get();
    // getClass() throws NullPointerException when the provider returns null, so a null service is
    // never returned.
    service.getClass();
    return service;
  }
}
