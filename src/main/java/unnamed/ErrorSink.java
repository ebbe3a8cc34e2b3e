package unnamed;

/**
 * Where a stream reports its playback errors and the extra info that goes with them. A request
 * starts with ERROR_SINK, the no-op sink, which ErrorDispatch counts as no sink at all.
 */
public interface ErrorSink {
  /** The default sink: it drops everything. */
  ErrorSink ERROR_SINK = new NoOpErrorSink();

  /** Reports one playback error. */
  void report(PlaybackError error);

  /** Adds a key and value to what is reported with the stream's errors. */
  void addInfo(String key, String value);

  /** This sink bound to the given listener (a stream entry rebound to a new listener). */
  ErrorSink withListener(PlayerListener listener);
}
