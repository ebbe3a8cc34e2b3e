/*
 * Logs, at error level, a failure to store the nerd stats setting, whether the error arrives typed
 * as Throwable or as Object.
 */
package unnamed;

import android.util.Log;

/** A consumer that logs a consumer error. */
public final class NerdStatsErrorLogger implements ErrorAwareConsumer {

  @Override
  public void accept(Throwable err) {
    Log.e(LogTags.defaultTag, "Failed to update nerd stats enabled to store.", err);
  }

  @Override
  public void accept(Object throwableObj) {
    // An argument that is not a Throwable causes ClassCastException here.
    Throwable err = (Throwable) throwableObj;
    Log.e(LogTags.defaultTag, "Failed to update nerd stats enabled to store.", err);
  }

  public NerdStatsErrorLogger() {}
}
