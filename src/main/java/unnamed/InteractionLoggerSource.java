package unnamed;

/**
 * Makes interaction loggers; logEnabled is handed to the new logger.
 */
public interface InteractionLoggerSource {

    InteractionLoggerImpl create(boolean logEnabled);
}
