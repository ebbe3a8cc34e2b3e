package unnamed;

import android.util.Log;

/**
 * The shared LogSinks: DEFAULT writes each tagged message to the platform log.
 */
public final class LogSinks {
  public static final LogSink DEFAULT = new LogSink() {
    @Override
    public void log(String tag, String message) {
      Log.i(tag, message);
    }
  };

  private LogSinks() {
  }
}
