/*
 * Logs each received Throwable through ECatcherLog at ERROR level under the player category, with
 * a fixed message.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

public final class ErrorLogConsumer implements ValueConsumer {
  @Override
  public final void accept(Object o) {
    // A value that is not a Throwable throws ClassCastException here, and nothing is logged.
    Throwable error = (Throwable) o;
    ECatcherLog$Level level = ECatcherLog$Level.ERROR;
    ECatcherLog$Category category = ECatcherLog$Category.player;
    ECatcherLog.log(level, category, "Failed unexpectedly while receiving an RX event.", error);
  }
}
