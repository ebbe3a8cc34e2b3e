/*
 * Error callback that casts each received object to Throwable and logs it at ERROR level under the
 * player category, with a fixed message about RX events.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

public final class ErrorLogger2 implements ValueConsumer {

  @Override public final void accept(Object o) {
    Throwable t = (Throwable) o;
    ECatcherLog.log(
        ECatcherLog$Level.ERROR,
        ECatcherLog$Category.player,
        "Failed unexpectedly while receiving an RX event.",
        t);
  }
}
