/*
 * Error consumer that logs one kind of failure and rethrows everything else. A Throwable is logged
 * only when it is an ExecutionException2 whose cause is a CacheIntegrityException; that case
 * builds a LogEvent with the internal template-resolution log type and sends it, with the cause
 * and a fixed message, to the lazily obtained ElementsLogger, then returns. All other throwables
 * go to Exceptions.propagate.
 */
package unnamed;

import dagger.Lazy;

public final class TemplateErrorHandler implements ValueConsumer {
  public final Lazy logSinkProvider;

  public TemplateErrorHandler(Lazy logSinkProvider) {
    this.logSinkProvider = logSinkProvider;
  }

  // Template resolution failures arrive wrapped; they are logged, everything else is passed on.
  @Override
  public final void accept(Object obj) {
    Throwable t = (Throwable) obj;
    boolean isWrapped = t instanceof ExecutionException2;
    int version = ThemeSupport.VERSION;
    if (isWrapped) {
      Throwable cause = t.getCause();
      if (cause instanceof CacheIntegrityException) {
        CacheIntegrityException cacheIntegrityException = (CacheIntegrityException) cause;
        Lazy logSinkProvider = this.logSinkProvider;
        // The logger is fetched from the Lazy only on this path, so other errors never create it.
        ElementsLogger logSink = (ElementsLogger) logSinkProvider.get();
        Object logType = LogType.LOG_TYPE_INTERNAL_TEMPLATE_RESOLUTION_ERROR;
        ConversionContext conversionContext = ConversionContext.TEMPLATE_RESOLUTION;
        Object[] formatArgs = new Object[0];
        LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite gives the builder its own mutable instance before its fields are set
        // directly.
        logEventBuilder.copyOnWrite();
        LogEvent logEvent = (LogEvent) logEventBuilder.instance;
        LogType value = (LogType) logType;
        logEvent.logType = value.number;
        // Setting 2 in bitField records that logType is present, so build keeps it.
        logEvent.bitField |= 2;
        LogEvent logEvent2 = (LogEvent) logEventBuilder.build();
        ClientEventLogInfo clientEventLogInfo = LogEventFactory.create(logEvent2);
        CacheIntegrityException t2 = cacheIntegrityException;
        String message = "Error materializing EML component";
        logSink.logInternal(clientEventLogInfo, conversionContext, t2, null, message, formatArgs);
        return;
      }
    }
    Exceptions.propagate(t);
  }
}
