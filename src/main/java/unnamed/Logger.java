package unnamed;

import android.util.Log;

/** Debug-level media log: writes the formatted message under the category's tag. */
public final class Logger {
    private Logger() {
    }

    public static void log(LogCategory category, String format, Object... args) {
        Log.d(category.tag, String.format(format, args));
    }
}
