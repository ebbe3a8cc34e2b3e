/*
 * Returns a new ExecutorScheduler over a scheduled executor. When one config flag is set, the
 * executor is first wrapped in a ContextPropagatingScheduledExecutor. Both the executor and the
 * FlagBuffer come through DelegatingProvider delegates, which must be set before get runs.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class StreamWrapperProvider3 implements Provider2 {
  private final InjectProvider streamProvider;
  private final InjectProvider configProvider2;

  public StreamWrapperProvider3(InjectProvider stream, InjectProvider config) {
    this.streamProvider = stream;
    this.configProvider2 = config;
  }

  @Override
  public Object get() {
    // The executor delegate is checked first, so an unset one throws IllegalStateException before
    // the config is read.
    InjectProvider provider = ((DelegatingProvider) streamProvider).delegate;
    if (provider == null) {
      throw new IllegalStateException();
    }
    ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) provider.get();
    InjectProvider configProviderDelegate = ((DelegatingProvider) configProvider2).delegate;
    if (configProviderDelegate == null) {
      throw new IllegalStateException();
    }
    FlagBuffer flagReader = (FlagBuffer) configProviderDelegate.get();
    int startupValue = StartupConstants.VALUE;
    boolean isTracked =
        flagReader.has(1073815152);
    if (isTracked) {
      ContextPropagatingScheduledExecutor propagatingExecutor =
          new ContextPropagatingScheduledExecutor(executor);
      Scheduler2 scheduler = DefaultStreamSchedulers.a;
      return new ExecutorScheduler(propagatingExecutor);
    }
    return new ExecutorScheduler(executor);
  }
}
