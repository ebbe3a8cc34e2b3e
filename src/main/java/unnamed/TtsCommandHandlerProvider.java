/*
 * Builds a new TtsCommandHandler on each get call. The engine and command providers are wrapped in
 * Lazy handles, and an error logger is assembled from the logger factory's sink, logging context
 * and lazily resolved settings.
 */
package unnamed;

import java.util.Objects;
import dagger.Lazy;

/** Provider for TtsCommandHandler. */
public final class TtsCommandHandlerProvider implements Provider2 {

  private final ProviderFactory ttsEngineProvider;
  private final ProviderFactory schedulerProvider;
  private final ProviderFactory loggerSource;

  public TtsCommandHandlerProvider(
      ProviderFactory ttsEngineProvider,
      ProviderFactory schedulerProvider,
      ProviderFactory loggerSource) {
    this.ttsEngineProvider = ttsEngineProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerSource = loggerSource;
  }

  @Override
  public Object get() {
    Lazy ttsEngine = ScopedProvider.lazy(ttsEngineProvider);
    Lazy commands = ScopedProvider.lazy(schedulerProvider);
    // loggerSource must be an ErrorLoggerFactory and its context provider an InstanceProvider, or
    // these casts throw ClassCastException. A null logging context fails in requireNonNull.
    ErrorLoggerFactory loggerFactory = (ErrorLoggerFactory) loggerSource;
    LogSink sink = (LogSink) loggerFactory.sinkProvider.get();
    Object loggingContext = ((InstanceProvider) loggerFactory.contextProvider).delegate.get();
    ErrorLogger7 logger =
        ErrorLoggers.create(
            sink,
            new ValueHolder(Objects.requireNonNull(loggingContext)),
            ScopedProvider.lazy(loggerFactory.settingsProvider));
    Objects.requireNonNull(logger);
    return new TtsCommandHandler(
        ttsEngine,
        commands,
        logger);
  }
}
