package unnamed;

/**
 * Logs a failed command as LOG_TYPE_COMMAND_EXECUTION_ERROR with an error attribution.
 */
public final class CommandErrorLogger implements ValueConsumer {
  public final LogContext2 context;

  public CommandErrorLogger(LogContext2 context) {
    this.context = context;
  }

  @Override
  public final void accept(Object value) {
    Throwable error = (Throwable) value;
    boolean hasCode = error instanceof ElementsCommandException;
    LogContext2 context = this.context;
    // An ElementsCommandException supplies its own code; any other Throwable falls back to the
    // context's code.
    int errorCode = hasCode ? ((ElementsCommandException) error).errorCode : context.errorCode;
    ElementsLogger logger = context.logger;
    ConversionContext extension = context.extension;
    LogType logType = LogType.LOG_TYPE_COMMAND_EXECUTION_ERROR;
    ErrorAttributionBuilder builder = (ErrorAttributionBuilder) ErrorAttribution.DEFAULT_INSTANCE.newBuilderForType();
    // The setter gives the builder its own copy before the source is written.
    builder.setCommandExtensionId(errorCode);
    // The code is boxed as the single %d argument.
    Object[] args = {errorCode};
    logger.logError(logType, extension, error, (ErrorAttribution) builder.build(), "Command error, extensionContext: %d", args);
  }
}
