package unnamed;

public interface ErrorLogger7 {
	void checkConfigOnDebug(LogType configChanged, String format, Object... args);

	void logAndCheck(LogEvent event, String format, Object... args);

	void logVerbose(LogType event, ConversionContextBuilder conversionContext, String format, Object... args);

	void logDebug(LogEvent event, ConversionContextBuilder conversionContext, String format, Object... args);

	void logError(LogEvent event, Throwable throwable, String format, Object... args);

	void logWarning(LogType event, ConversionContextBuilder conversionContext, Throwable throwable, String format, Object... args);

	void logWtf(LogEvent event, ConversionContextBuilder conversionContext, Throwable throwable, String format, Object... args);

	void logFatal(LogType event, ConversionContextBuilder conversionContext, Throwable throwable, ErrorAttribution attribution, String format, Object... args);

	void logCritical(LogEvent event, ConversionContextBuilder conversionContext, Throwable throwable, ErrorAttribution attribution, String format, Object... args);
}
