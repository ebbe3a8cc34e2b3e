/*
 * Builds a new ExecutorScheduler on every call over a scheduled executor taken from the stream
 * source's delegate. When one config flag is set, the executor is first wrapped in a
 * ContextPropagatingScheduledExecutor. Both sources must be DelegatingProviders whose delegates
 * are already set; otherwise get throws IllegalStateException.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * Wraps the executor in an {@link ExecutorScheduler}, optionally propagating context.
 */
public final class DeferredWrapperProvider implements Provider2 {

  private final InjectProvider streamSource;
  private final InjectProvider configSource;

  public DeferredWrapperProvider(InjectProvider streamProvider, InjectProvider configProvider) {
    this.streamSource = streamProvider;
    this.configSource = configProvider;
  }


  @Override
  public Object get() {
    // The executor is fetched before the config, so an unset stream delegate is the first failure
    // reported.
    InjectProvider streamProviderDelegate = ((DelegatingProvider) streamSource).delegate;
    if (streamProviderDelegate == null) {
      throw new IllegalStateException();
    }
    ListeningScheduledExecutorService stream = (ListeningScheduledExecutorService) streamProviderDelegate.get();
    InjectProvider configProviderDelegate = ((DelegatingProvider) configSource).delegate;
    if (configProviderDelegate == null) {
      throw new IllegalStateException();
    }
    FlagBuffer flags = (FlagBuffer) configProviderDelegate.get();
    int threadPriority = StartupConstants.VALUE;
    if (flags.has(1073815152)) {
      ContextPropagatingScheduledExecutor propagatingExecutor =
          new ContextPropagatingScheduledExecutor(stream);
      Scheduler2 scheduler = DefaultStreamSchedulers.a;
      return new ExecutorScheduler(propagatingExecutor);
    }
    return new ExecutorScheduler(stream);
  }
}
