/*
 * Creates a new UpdateActionSheetCommandHandler on each get call. The action sheet handler comes
 * straight from its provider, and an error logger is built from the logger factory's sink, logging
 * context and lazily resolved settings.
 */
package unnamed;

import java.util.Objects;

/**
 * Provides an {@code UpdateActionSheetCommandHandler}, using the providers passed in the
 * constructor.
 */
public final class UpdateActionSheetCommandHandlerProvider
    implements Provider2 {
  private final ProviderFactory actionSheetProvider;
  private final ProviderFactory loggerSource;

  public UpdateActionSheetCommandHandlerProvider(
      ProviderFactory actionSheetProvider,
      ProviderFactory loggerSource) {
    this.actionSheetProvider = actionSheetProvider;
    this.loggerSource = loggerSource;
  }

  @Override
  public Object get() {
    ElementsEventHandler actionSheet = (ElementsEventHandler) actionSheetProvider.get();
    // loggerSource must be an ErrorLoggerFactory whose context provider is an InstanceProvider, or
    // these casts throw. A null logging context fails in requireNonNull.
    ErrorLoggerFactory loggerFactory = (ErrorLoggerFactory) this.loggerSource;
    LogSink sink = (LogSink) loggerFactory.sinkProvider.get();
    Object loggingContext = ((InstanceProvider) loggerFactory.contextProvider).delegate.get();
    ErrorLogger7 logger =
        ErrorLoggers.create(
            sink,
            new ValueHolder(Objects.requireNonNull(loggingContext)),
            ScopedProvider.lazy(loggerFactory.settingsProvider));
    Objects.requireNonNull(logger);
    return new UpdateActionSheetCommandHandler(actionSheet, logger);
  }
}
