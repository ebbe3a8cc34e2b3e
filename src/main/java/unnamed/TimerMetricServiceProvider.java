package unnamed;

public final class TimerMetricServiceProvider implements Provider2 {
  private final InjectableProvider module;
  private final InjectableProvider timerServiceProvider;

  public TimerMetricServiceProvider(
      InjectableProvider module, InjectableProvider timerServiceProvider) {
    this.module = module;
    this.timerServiceProvider = timerServiceProvider;
  }

  @Override
  public final Object get() {
    InjectableProvider provider = ((AppComponents2) this.module).provider;
    TimerMetricService service = (TimerMetricService) timerServiceProvider.get();
    // getClass() throws NullPointerException if the provider yields null, so get() never returns
    // null.
    service.getClass();
    return service;
  }
}
