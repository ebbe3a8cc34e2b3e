package unnamed;

/**
 * The map is built once, when this class is initialized.
 */
public final class EventLoggingConstants {
   // Single-entry map: "event_logging" -> 2.
   public static final bajb EVENT_LOGGING_KEY = new bapn(null, new Object[]{"event_logging", 2}, 1);
}
