/*
 * Holds a shared constant map keyed by the string "event_logging".
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

public final class EventLoggingConstants {
   // Single-entry map: "event_logging" -> 2.
   public static final ImmutableMap EVENT_LOGGING_KEY = ImmutableMap.of("event_logging", 2);
}
