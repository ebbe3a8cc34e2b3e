package unnamed;

import android.util.Log;
import com.google.android.gms.cast.internal.Logger$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import java.util.Locale;

/**
 * Tagged logger of the cast code: holds the Android log tag and an optional prefix that is put in
 * square brackets before each message.
 */
public class LogTag {
    public final String tag;
    /** The prefix as given; the bracketed form is built once, on first use. */
    public final String prefix;
    private final Supplier formattedPrefix;

    public LogTag(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
        this.formattedPrefix = Suppliers.memoize(new Logger$$ExternalSyntheticLambda0(this));
    }

    /** Formats the message with its arguments (when given) and puts the prefix before it. */
    public String format(String message, Object... args) {
        if (args.length != 0) {
            message = String.format(Locale.ROOT, message, args);
        }
        return ((String) formattedPrefix.get()).concat(message);
    }

    /** Logs the message at debug level when the tag is loggable at that level. */
    public void debug(String message, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, format(message, args));
        }
    }
}
