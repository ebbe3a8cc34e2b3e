/*
 * Builds an ExecutorScheduler over the executor from the stream source. When one config flag is
 * set, the executor is first wrapped in a ContextPropagatingScheduledExecutor. The stream source
 * is called directly; only the config source must be a DelegatingProvider with a set delegate,
 * otherwise IllegalStateException is thrown.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class ScopedWrapperProvider implements Provider2 {

  private final InjectProvider streamSource;
  private final InjectProvider configSource;

  public ScopedWrapperProvider(InjectProvider stream, InjectProvider config) {
    this.streamSource = stream;
    this.configSource = config;
  }


  @Override
  public Object get() {
    ListeningScheduledExecutorService stream = (ListeningScheduledExecutorService) streamSource.get();
    InjectProvider configProvider = ((DelegatingProvider) configSource).delegate;
    if (configProvider == null) {
      throw new IllegalStateException();
    }
    FlagBuffer flags = (FlagBuffer) configProvider.get();
    int startupValue = StartupConstants.VALUE;
    boolean contextPropagate =
        flags.has(1073815152);
    if (contextPropagate) {
      ContextPropagatingScheduledExecutor propagatingExecutor =
          new ContextPropagatingScheduledExecutor(stream);
      Scheduler2 scheduler = DefaultStreamSchedulers.a;
      return new ExecutorScheduler(propagatingExecutor);
    }
    return new ExecutorScheduler(stream);
  }
}
