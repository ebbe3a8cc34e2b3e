package unnamed;

/**
 * Wraps the executor in an {@link ExecutorAdapter}, optionally propagating context.
 */
public final class DeferredWrapperProvider implements Provider2 {

  private final Provider streamSource;
  private final Provider configSource;

  public DeferredWrapperProvider(Provider streamProvider, Provider configProvider) {
    this.streamSource = streamProvider;
    this.configSource = configProvider;
  }


  @Override
  public Object get() {
    Provider streamProviderDelegate = ((DelegateHolder) streamSource).delegate;
    if (streamProviderDelegate == null) {
      throw new IllegalStateException();
    }
    ListeningExecutor stream = (ListeningExecutor) streamProviderDelegate.get();
    Provider configProviderDelegate = ((DelegateHolder) configSource).delegate;
    if (configProviderDelegate == null) {
      throw new IllegalStateException();
    }
    FlagReader flags = (FlagReader) configProviderDelegate.get();
    int threadPriority = StartupConstants.initialValue;
    // With the flag set, the adapter wraps a context-propagating executor around the stream.
    // Otherwise the adapter wraps the stream itself.
    if (flags.has(1073815152)) {
      ContextPropagatingScheduledExecutor propagatingExecutor =
          new ContextPropagatingScheduledExecutor(stream);
      Scheduler2 scheduler = DefaultScheduler.INSTANCE;
      return new ExecutorAdapter(propagatingExecutor);
    }
    return new ExecutorAdapter(stream);
  }
}
