/*
 * Logs a fixed warning in the media category when the manual format selection wipe fails; the
 * throwable is not passed to the log. QualityController.startLoading places it in the callback for
 * its clamp update.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

public final class ManualFormatWipeFailureLogger implements ErrorAwareConsumer {
    public ManualFormatWipeFailureLogger() {
    }

    @Override
    public final void accept(Object obj) {
        // The untyped entry point casts and delegates, so a non-Throwable argument fails with
        // ClassCastException.
        accept((Throwable) obj);
    }

    @Override
    public final void accept(Throwable th) {
        ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "Failed to wipe manual format selection info.");
    }
}
