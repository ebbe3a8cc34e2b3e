/*
 * Error callback for the controller's signal subscription; it logs the throwable at ERROR level in
 * the player category with a fixed message and does not rethrow it.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class MediaViewAttachmentErrorLogger implements ValueConsumer {
    @Override
    public final void accept(Object arg) {
        Throwable throwable = (Throwable) arg;
        ECatcherLog.log(
                ECatcherLog$Level.ERROR,
                ECatcherLog$Category.player,
                "MediaViewAttachmentController failed unexpectedly while receiving an RX event.",
                throwable);
    }
}
