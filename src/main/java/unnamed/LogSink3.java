/*
 * A log sink with a tag and flush; DISABLED is one shared instance.
 */
package unnamed;

public abstract class LogSink3 {

    public static final LogSink3 DISABLED = new LatencyLoggerCacheEntry();

    public abstract String getTag();
    public abstract void flush();
}
