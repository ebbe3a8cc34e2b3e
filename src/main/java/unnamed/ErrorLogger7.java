package unnamed;

public interface ErrorLogger7 {
	void checkConfigOnDebug(LogType configChanged, String format, Object... args);

	void logAndCheck(LogType event, String format, Object... args);

	void logVerbose(LogType event, ConversionContext conversionContext, String format, Object... args);

	void logDebug(LogType event, ConversionContext conversionContext, String format, Object... args);

	void logError(LogType event, Throwable throwable, String format, Object... args);

	void logWarning(LogType event, ConversionContext conversionContext, Throwable throwable, String format, Object... args);

	void logWtf(LogType event, ConversionContext conversionContext, Throwable throwable, String format, Object... args);

	void logFatal(LogType event, ConversionContext conversionContext, Throwable throwable, ErrorAttribution attribution, String format, Object... args);

	void logCritical(LogType event, ConversionContext conversionContext, Throwable throwable, ErrorAttribution attribution, String format, Object... args);

	/** Logs a formatted message of the given type for the conversion context (ElementsLogger2's calls). */
	void log(LogType event, ConversionContext conversionContext, String format, Object... args);

	/** Logs a formatted error of the given type with its throwable for the conversion context (ElementsLogger2's and LottieParseErrorHandler's calls). */
	void logError(LogType event, ConversionContext conversionContext, Throwable throwable, String format, Object... args);

	/** The form of logError that CommandErrorLogConsumer calls by the name log. */
	default void log(LogType event, ConversionContext conversionContext, Throwable throwable, String format, Object... args) {
		logError(event, conversionContext, throwable, format, args);
	}
}
