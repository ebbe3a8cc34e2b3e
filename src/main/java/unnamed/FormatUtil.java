/*
 * Converts between FormatStreamModel entries and FormatId protos, which identify a format by three
 * fields: itag, lmt and mime type. toFormatIds builds one FormatId per format from those fields.
 * matchesFormat, findMatchingFormat and formatEquals compare the same three, so a FormatId built
 * here matches the format it came from. The class also scales timestamps to microseconds,
 * sanitizes keys, and logs player events either to a delayed event manager or directly in an
 * envelope.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Builds and matches FormatIds for formats, and holds related media helpers.
 */
public final class FormatUtil {
  public static final int ZERO;
  private static final Pattern DELIMITER_PATTERN;

  static {
    ZERO = 0;
    DELIMITER_PATTERN = Pattern.compile("[&:,]");
  }

  /**
   * Scales {@code timestamp} from units of {@code timescale} to micros. Returns 0 for a zero
   * timestamp, and logs and returns 0 for a zero timescale.
   */
  public static long scaleToMicros(long timestamp, long timescale) {
    long micros = 0;
    if (timestamp != 0) {
      if (timescale != 0) {
        TimeUnit unit = TimeUnit.SECONDS;
        // Computed in double so that timestamp * 1000000 cannot overflow a long before the
        // division. The cast truncates: 90000 ticks at timescale 90000 give 1000000, and 1 tick at
        // timescale 3 gives 333333.
        return (long) (timestamp * 1000000.0 / timescale);
      }

      LogCategory category = LogCategory.UTIL;
      Map m = MediaLog.loggers;
      MediaLog.logError(category, "%s", "timescale=0");
    }

    return micros;
  }

  /**
   * Returns the first format from {@code formats} that matches {@code formatId}, or null if no
   * match is found.
   */
  public static FormatStreamModel findMatchingFormat(FormatIdOuterClass$FormatId formatId,
      List<FormatStreamModel> formats) {
    // Linear scan in list order, so when several formats share itag, lmt and mime type the
    // earliest one wins.
    for (FormatStreamModel format : formats) {
      if (matchesFormat(formatId, format)) {
        return format;
      }
    }

    return null;
  }

  /**
   * Sanitize {@code key} by replacing all instances of the delimiters '&', ':' and ',' with an
   * underscore. Returns an empty string for a null key.
   */
  public static String sanitizeKey(String key, boolean fastAndPrecomputedPattern) {
    // Both branches use the same character class; the first reuses the precompiled pattern instead
    // of compiling the regex on every call.
    return key != null
        ? (fastAndPrecomputedPattern
               ? DELIMITER_PATTERN.matcher(key).replaceAll("_")
               : key.replaceAll("[&:,]", "_"))
        : "";
  }

  public static ArrayList toFormatIds(FormatStreamModel[] formats) {
    ArrayList formatIds = new ArrayList();

    for (FormatStreamModel format : formats) {
      FormatIdBuilder fib =
          (FormatIdBuilder) FormatIdOuterClass$FormatId.defaultInstance.createBuilder();
      FormatStream streamInfo = format.proto;
      int itag = streamInfo.e;
      // copyOnWrite runs before each field write and instance is re-read after it, because the
      // builder may swap in a copy of its message; each write also sets that field's bit in b.
      fib.copyOnWrite();
      FormatIdOuterClass$FormatId instance = (FormatIdOuterClass$FormatId) fib.instance;
      instance.b |= 1;
      instance.c = itag;

      String mimeType = streamInfo.r;
      fib.copyOnWrite();
      instance = (FormatIdOuterClass$FormatId) fib.instance;
      if (mimeType == null) {
        // A null mime type aborts the whole conversion, so no partial list is returned.
        throw new NullPointerException();
      } else {
        instance.b |= 4;
        instance.e = mimeType;
        long lmt = streamInfo.o;
        fib.copyOnWrite();
        instance = (FormatIdOuterClass$FormatId) fib.instance;
        instance.b |= 2;
        instance.d = lmt;
        formatIds.add((FormatIdOuterClass$FormatId) fib.build());
      }
    }

    return formatIds;
  }

  /**
   * Returns whether the given {@code formatId} matches the given {@code format}.
   */
  public static boolean matchesFormat(
      FormatIdOuterClass$FormatId formatId, FormatStreamModel format) {
    FormatStream streamInfo = format.proto;
    // Compares the same three fields that toFormatIds copies: c with e, d with o, and the mime
    // type string by equals.
    return formatId.c == streamInfo.e && formatId.d == streamInfo.o &&
        formatId.e.equals(streamInfo.r);
  }

  public static boolean formatEquals(
      FormatIdOuterClass$FormatId format1, FormatIdOuterClass$FormatId format2) {
    return format1.c == format2.c && format1.d == format2.d && format1.e.equals(format2.e);
  }

  public static void logPlayerEvent(int playerEvent, long positionMicros, EventLogger eventLogger) {
    PlayerEvent defaultInstance = PlayerEvent.defaultInstance;
    PlayerEventBuilder peb = (PlayerEventBuilder) defaultInstance.createBuilder();
    long position = positionMicros;
    peb.copyOnWrite();
    PlayerEvent instance = (PlayerEvent) peb.instance;
    instance.b |= 4;
    instance.d = position;
    int event = playerEvent;
    peb.copyOnWrite();
    instance = (PlayerEvent) peb.instance;
    // Stored as playerEvent minus one, so playerEvent 3 is written as 2, with presence bit 1 set.
    instance.c = event - 1;
    instance.b |= 1;
    if (eventLogger.delayedDispatch) {
      // On the delayed path the event is queued on the request's delayed event manager,
      // timestamped with the manager's timeout, instead of being sent now.
      BaseRequest3 request = eventLogger.createRequest(peb, LogEventType.PLAYER_EVENT);
      EventSink2 manager = request.request.delayedEventManager;
      request.timestamp = manager.getTimeoutMs();
      manager.addEvent(request);
    } else {
      LogEnvelopeBuilder brb = (LogEnvelopeBuilder) LogEnvelope.defaultInstance.createBuilder();
      brb.copyOnWrite();
      LogEnvelope instance1 = (LogEnvelope) brb.instance;
      PlayerEvent event1 = (PlayerEvent) peb.build();
      // Otherwise the built event is wrapped in a LogEnvelope with c set to 410 and sent through
      // eventLogger at once.
      if (event1 != null) {
        instance1.d = event1;
        instance1.c = 410;
        LogEnvelope ier = (LogEnvelope) brb.build();
        eventLogger.logEvent(ier);
      } else {
        throw new NullPointerException();
      }
    }

    LogCategory category = LogCategory.ABR;
    TimeUnit unit = TimeUnit.MICROSECONDS;
  }
}
