package unnamed;

import android.text.TextUtils;
import android.util.Log;
import java.util.Locale;

/**
 * Tagged logger of the cast code: holds the Android log tag and an optional prefix that is put in
 * square brackets before each message.
 */
public class LogTag {
    public final String tag;
    private final String prefix;

    public LogTag(String tag, String prefix) {
        this.tag = tag;
        this.prefix = TextUtils.isEmpty(prefix) ? null : String.format("[%s] ", prefix);
    }

    /** Formats the message with its arguments (when given) and puts the prefix before it. */
    public String format(String message, Object... args) {
        if (args.length != 0) {
            message = String.format(Locale.ROOT, message, args);
        }
        return prefix == null ? message : prefix.concat(message);
    }

    /** Logs the message at debug level when the tag is loggable at that level. */
    public void debug(String message, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, format(message, args));
        }
    }
}
