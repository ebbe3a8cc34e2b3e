package unnamed;

public interface ErrorLogger7 {
	void checkConfigOnDebug(LogType configChanged, String format, Object... args);

	void logAndCheck(LogEvent event, String format, Object... args);

	void logVerbose(LogType event, ConversionContext conversionContext, String format, Object... args);

	void logDebug(LogEvent event, ConversionContext conversionContext, String format, Object... args);

	void logError(LogEvent event, Throwable throwable, String format, Object... args);

	void logWarning(LogType event, ConversionContext conversionContext, Throwable throwable, String format, Object... args);

	void logWtf(LogEvent event, ConversionContext conversionContext, Throwable throwable, String format, Object... args);

	void logFatal(LogType event, ConversionContext conversionContext, Throwable throwable, ErrorAttribution attribution, String format, Object... args);

	void logCritical(LogEvent event, ConversionContext conversionContext, Throwable throwable, ErrorAttribution attribution, String format, Object... args);
}
