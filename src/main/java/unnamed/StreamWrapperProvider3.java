package unnamed;

public final class StreamWrapperProvider3 implements Provider2 {
  private final Provider streamProvider;
  private final Provider configProvider2;

  public StreamWrapperProvider3(Provider stream, Provider config) {
    this.streamProvider = stream;
    this.configProvider2 = config;
  }

  @Override
  public Object get() {
    Provider provider = ((DelegateHolder) streamProvider).delegate;
    if (provider == null) {
      throw new IllegalStateException();
    }
    ListeningExecutor executor = (ListeningExecutor) provider.get();
    Provider configProviderDelegate = ((DelegateHolder) configProvider2).delegate;
    if (configProviderDelegate == null) {
      throw new IllegalStateException();
    }
    FlagReader flagReader = (FlagReader) configProviderDelegate.get();
    int startupValue = StartupConstants.initialValue;
    boolean isTracked =
        flagReader.has(1073815152);
    if (isTracked) {
      ContextPropagatingScheduledExecutor propagatingExecutor =
          new ContextPropagatingScheduledExecutor(executor);
      Scheduler2 scheduler = DefaultScheduler.INSTANCE;
      return new ExecutorAdapter(propagatingExecutor);
    }
    return new ExecutorAdapter(executor);
  }
}
