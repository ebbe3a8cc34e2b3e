/*
 * Logs a failure to store the codec output-surface workaround setting as a media-category warning
 * with the throwable attached; both accept overloads log the same way, and the Object one first
 * casts its argument to Throwable.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

public final class CodecWorkaroundErrorHandler implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "Failed to store: codecNeedsSetOutputSurfaceWorkaround.", th);
    }

    @Override
    public final void accept(Throwable th) {
        ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "Failed to store: codecNeedsSetOutputSurfaceWorkaround.", th);
    }
}
