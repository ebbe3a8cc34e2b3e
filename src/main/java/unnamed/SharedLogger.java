package unnamed;

/**
 * The logger shared through {@link LoggerHolder#defaultInstance}; its users call nothing on it
 * beyond creating the one instance.
 */
public final class SharedLogger {
}
