/*
 * Wraps the stream executor in an ExecutorWrapper, then in a PausableExecutor that is given one
 * config flag. It returns a ShutdownOnCloseExecutor built from the raw executor and that
 * PausableExecutor. The flag is passed to the PausableExecutor rather than choosing a branch, so
 * every call yields the same layering.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** Wraps an executor in a {@link ShutdownOnCloseExecutor}. */
public final class StreamWrapperProvider implements Provider2 {
  private final InjectProvider streamSource;
  private final InjectProvider configSource;

  public StreamWrapperProvider(InjectProvider stream, InjectProvider config) {
    this.streamSource = stream;
    this.configSource = config;
  }

  @Override
  public Object get() {
    ListeningScheduledExecutorService stream = (ListeningScheduledExecutorService) streamSource.get();
    // An unset config delegate throws IllegalStateException after the stream executor has already
    // been fetched.
    InjectProvider configProvider = ((DelegatingProvider) configSource).delegate;
    if (configProvider == null) {
      throw new IllegalStateException();
    }
    FlagBuffer flags = (FlagBuffer) configProvider.get();
    int startupValue = StartupConstants.VALUE;
    boolean closeOnShutdown =
        flags.has(1073815429);
    int sourceCount =
        ShutdownOnCloseExecutor.DEFAULT_VALUE;
    ExecutorWrapper base = new ExecutorWrapper(stream);
    PausableExecutor pausable = new PausableExecutor(base, closeOnShutdown);
    return new ShutdownOnCloseExecutor(stream, pausable);
  }
}
