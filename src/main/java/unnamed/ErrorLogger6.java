/*
 * Logs each throwable it receives as a media-category warning about failing to store the
 * codecNeedsSetOutputSurfaceWorkaround value.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class ErrorLogger6 implements ErrorAwareConsumer {

    @Override
    public final void accept(Object o) {
        // A non-Throwable argument throws ClassCastException here before anything is logged.
        Throwable th = (Throwable) o;
        int i = StartupConstants.VALUE;
        ECatcherLog.log(
                ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "Failed to store: codecNeedsSetOutputSurfaceWorkaround.", th);
    }

    @Override
    public final void accept(Throwable th) {
        int i = StartupConstants.VALUE;
        ECatcherLog.log(
                ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "Failed to store: codecNeedsSetOutputSurfaceWorkaround.", th);
    }
}
