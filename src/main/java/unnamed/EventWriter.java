package unnamed;

/**
 * Where the video event recorders write their batched "dedi" reports. Declares only the calls
 * VideoEventRecorder and VideoEventLogger make on it: the time their event times are measured
 * from, and a key and value to write.
 */
public interface EventWriter {
  long now();

  void logEvent(String key, String value);

  long getBaseTime();

  void report(String key, String value);
}
