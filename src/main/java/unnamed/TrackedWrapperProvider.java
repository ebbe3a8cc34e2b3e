/*
 * Chooses between two ExecutorSchedulers over the stream source's executor. One is built over a
 * ContextPropagatingScheduledExecutor wrapper when one config flag is set, the other over the
 * plain executor. Only the config source is reached through a DelegatingProvider delegate, which
 * must be set or IllegalStateException is thrown.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class TrackedWrapperProvider implements Provider2 {
  private final InjectProvider streamSource;
  private final InjectProvider configSource;

  public TrackedWrapperProvider(InjectProvider stream, InjectProvider config) {
    this.streamSource = stream;
    this.configSource = config;
  }

  @Override
  public Object get() {
    ListeningScheduledExecutorService stream = (ListeningScheduledExecutorService) streamSource.get();
    InjectProvider provider2 = ((DelegatingProvider) configSource).delegate;
    if (provider2 == null) {
      throw new IllegalStateException();
    }
    FlagBuffer flags = (FlagBuffer) provider2.get();
    int startupValue = StartupConstants.VALUE;
    boolean contextPropagation =
        flags.has(1073815152);
    if (contextPropagation) {
      ContextPropagatingScheduledExecutor propagatingExecutor =
          new ContextPropagatingScheduledExecutor(stream);
      Scheduler2 scheduler = DefaultStreamSchedulers.a;
      return new ExecutorScheduler(propagatingExecutor);
    }
    return new ExecutorScheduler(stream);
  }
}
