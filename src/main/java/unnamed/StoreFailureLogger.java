/*
 * Logs a failure to store the codecNeedsSetOutputSurfaceWorkaround value as a media-category
 * warning in ECatcherLog. Both accept overloads do the same thing.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class StoreFailureLogger implements ErrorAwareConsumer {
    @Override
    public final void accept(Object o) {
        // The untyped overload casts its argument, so anything other than a Throwable throws
        // ClassCastException here.
        Throwable throwable = (Throwable) o;
        int storeVersion = StartupConstants.VALUE;
        ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "Failed to store: codecNeedsSetOutputSurfaceWorkaround.", throwable);
    }

    @Override
    public final void accept(Throwable throwable) {
        int storeVersion = StartupConstants.VALUE;
        ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "Failed to store: codecNeedsSetOutputSurfaceWorkaround.", throwable);
    }
}
