/*
 * Validates a builder config on three log paths: checkConfigOnDebug, logAndCheck and logError each
 * get a fresh builder from ConversionContext.newBuilder and pass it to checkConfig, which throws
 * IllegalStateException when an ElementsConfig is combined with other values. The format strings
 * and arguments are never read by any method here.
 */
package unnamed;

/** Logger that validates a freshly built conversion config; most log calls do nothing. */
public final class ConversionLogger implements ErrorLogger7 {

  /** Builds a default conversion config and validates it. */
  @Override
  public final void checkConfigOnDebug(
      LogType configChanged, String format, Object... args) {
    // The event and message are ignored, so this throws only if the builder's default output
    // already pairs an ElementsConfig with other values.
    ConversionConfigBuilder builder = ConversionContext.newBuilder();
    checkConfig(builder);
  }

  /** Builds a conversion config named after the event and validates it. */
  @Override
  public final void logAndCheck(LogEvent event, String format, Object... args) {
    ConversionConfigBuilder builder = ConversionContext.newBuilder();
    ((ConversionConfigBuilderImpl) builder).debugName = new StringBuilder().append(event.name);
    checkConfig(builder);
  }

  /**
   * Calls build() once and reads the result as a CollectionHost; returning normally means the
   * built config lacks an ElementsConfig or has otherValuesSet false.
   */
  private static void checkConfig(ConversionConfigBuilder conversionConfigBuilder) {
    CollectionHost config = (CollectionHost) conversionConfigBuilder.build();
    // Both must hold to throw: an ElementsConfig alone, or other values without one, passes.
    if (config.elementsConfig != null && config.otherValuesSet) {
      throw new IllegalStateException(
          "Setting an ElementsConfig overrides other values set on the ConversionContext,"
              + " like useIncrementalMountOnChildren, useLegacyVisible, and"
              + " elementsInteractionLogger. Configure them through the ElementsConfig"
              + " instead of directly on the ConversionContext.");
    }
  }

  /**
   * This and the other five levels below are empty, so they never validate a config or throw.
   */
  @Override
  public final void logVerbose(
      LogType event,
      ConversionContext conversionContext,
      String format,
      Object... args) {}

  @Override
  public final void logDebug(
      LogEvent event, ConversionContext conversionContext, String format, Object... args) {}

  /** Builds a conversion config named after the event and validates it. */
  @Override
  public final void logError(
      LogEvent event, Throwable throwable, String format, Object... args) {
    ConversionConfigBuilder builder = ConversionContext.newBuilder();
    ((ConversionConfigBuilderImpl) builder).debugName = new StringBuilder().append(event.name);
    // The throwable is neither inspected nor rethrown; only the config check can throw here.
    checkConfig(builder);
  }

  @Override
  public final void logWarning(
      LogType event,
      ConversionContext conversionContext,
      Throwable throwable,
      String format,
      Object... args) {}

  @Override
  public final void logWtf(
      LogEvent event,
      ConversionContext conversionContext,
      Throwable throwable,
      String format,
      Object... args) {}

  @Override
  public final void logFatal(
      LogType event,
      ConversionContext conversionContext,
      Throwable throwable,
      ErrorAttribution attribution,
      String format,
      Object... args) {}

  @Override
  public final void logCritical(
      LogEvent event,
      ConversionContext conversionContext,
      Throwable throwable,
      ErrorAttribution attribution,
      String format,
      Object... args) {}
}
