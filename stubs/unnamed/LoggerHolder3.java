// Stand-in for the Play services measurement library's logger component: the object the measurement
// tasks reach through the hub (AppComponents4.logger) to log at one level through a LogContext. The
// SDK's own class is closed; this stand-in gives the type, the levels the tasks read and the call
// they make. It logs nothing.
package unnamed;

import android.util.Log;

public class LoggerHolder3 {
    public final LogContext errorLog = new LogContext(this, Log.ERROR, false, false);
    /** A second error channel (PrioritizedTask logs two tasks sharing an index through it). */
    public final LogContext secondaryErrorLog = new LogContext(this, Log.ERROR, false, false);
    public final LogContext warnLog = new LogContext(this, Log.WARN, false, false);
    public final LogContext infoLog = new LogContext(this, Log.INFO, false, false);
    public final LogContext verboseLog = new LogContext(this, Log.VERBOSE, false, false);
    public final LogContext debugLog = new LogContext(this, Log.DEBUG, false, false);
    /** The channel the sGTM upload tasks log through; null, as its level appears nowhere in the tree. */
    public LogContext uploadLog;
    /** The channel BundleEventTask logs through; null, as its level appears nowhere in the tree. */
    public LogContext logContext;

    /** Logs a message with up to three arguments; the stand-in drops it. */
    public void log(int level, boolean local, boolean remote, String message, Object arg1, Object arg2,
            Object arg3) {
    }

    /** The id the logger tags its records with; none here. */
    public String getLoggingId() {
        return null;
    }

    /** The same id under the name other tasks ask for; none here. */
    public String getTag() {
        return null;
    }
}
