/*
 * Wraps a timestamp, and formats an IOException as prefix, message, separator and full stack
 * trace.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class LastModifiedHolder {
    public final long timestamp;

    public LastModifiedHolder(long timestamp) {
        this.timestamp = timestamp;
    }

    static String formatError(IOException e, String prefix, String separator) {
        return prefix + e.getMessage() + separator + Log.getStackTraceString(e);
    }
}
