package unnamed;

/**
 * The log a Tracker hands back from getLog and a Reporter sends. LatencyLog and OffsetLatencyLog
 * extend it. Only the type is written: Tracker and Reporter read no member, and the users that do
 * (the logs, DefaultReporter) still wait on other missing classes.
 */
public class TrackerResult {
}
