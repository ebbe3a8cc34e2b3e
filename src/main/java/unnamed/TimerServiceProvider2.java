package unnamed;

public final class TimerServiceProvider2 implements Provider2 {
  private final InjectableProvider module;
  private final InjectableProvider abcdProvider;

  public TimerServiceProvider2(InjectableProvider module, InjectableProvider abcdProvider) {
    this.module = module;
    this.abcdProvider = abcdProvider;
  }

  @Override
  public final Object get() {
    InjectableProvider provider = ((AppComponents2) this.module).provider;
    AggregatorBase aggregator = (AggregatorBase) abcdProvider.get();
    // getClass() throws NullPointerException if abcdProvider yields null, so get() never returns
    // null.
    aggregator.getClass();
    return aggregator;
  }

}
