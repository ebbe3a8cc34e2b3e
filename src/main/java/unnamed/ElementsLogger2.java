/*
 * Adapts an ElementsLogSink to an ErrorLogger7, tagging every call with the conversion context
 * given at construction. The given log type is not passed on: each call logs as
 * LOG_TYPE_INTERNAL_ERROR. The message is passed as an argument to "%s", so it is not read as a
 * format string.
 */
package unnamed;

/**
 * Forwards log calls to an {@link ErrorLogger7} with a fixed {@link ConversionContext}.
 */
final class ElementsLogger2 implements ElementsLogSink {
  private final ErrorLogger7 logger;
  private final ConversionContext conversionContext;

  public ElementsLogger2(ErrorLogger7 logger, ConversionContext conversionContext) {
    this.logger = logger;
    this.conversionContext = conversionContext;
  }

  @Override
  public final void logMessage(LogType type, String message) {
    logger.log(
        LogType.LOG_TYPE_INTERNAL_ERROR, conversionContext, "%s", message);
  }

  @Override
  public final void logError(LogType type, String message, Throwable t) {
    // A null throwable falls back to a plain log without a cause.
    if (t != null) {
      logger.logError(
          LogType.LOG_TYPE_INTERNAL_ERROR, conversionContext, t, "%s", message);
    } else {
      logger.log(
          LogType.LOG_TYPE_INTERNAL_ERROR, conversionContext, "%s", message);
    }
  }

  @Override
  public final void flush() {
    // flush writes one fixed message; it does not flush anything.
    logger.log(
        LogType.LOG_TYPE_INTERNAL_ERROR, conversionContext, "%s", "ElementsDrawable.draw: copy failed");
  }
}
