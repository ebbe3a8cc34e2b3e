/*
 * Error callback for Rx streams that logs the received throwable at ERROR level under the player
 * category. The argument must be a Throwable, or the cast fails.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class RxErrorLogger implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.player, "Failed unexpectedly while receiving an RX event.", (Throwable) obj);
    }
}
