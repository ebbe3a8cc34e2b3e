package unnamed;

/**
 * Returns a new TraceMetadata on each get(); TraceContextProvider reads this factory's fields
 * directly.
 */
public final class TimerAggregatorFactory implements Provider2 {
  public final InjectableProvider context;
  public final InjectableProvider module;
  public final InjectableProvider dynamicProvider;

  public TimerAggregatorFactory(
      InjectableProvider context, InjectableProvider module, InjectableProvider dynamicProvider) {
    this.context = context;
    this.module = module;
    this.dynamicProvider = dynamicProvider;
  }

  @Override
  public final Object get() {
    InjectableProvider provider = ((AppComponents2) module).provider;
    return new TraceMetadata();
  }
}
