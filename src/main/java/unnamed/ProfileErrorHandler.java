/*
 * Error consumer that reports a failure to clear supported profiles or save the incremental
 * version after an OS mismatch, logging it at ERROR level in the media category.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

public final class ProfileErrorHandler implements ErrorAwareConsumer {

    /**
     * This overload casts its argument to Throwable, so any other input fails with
     * ClassCastException; both overloads log the same message.
     */
    @Override
    public final void accept(final Object o) {
        final Throwable err = (Throwable) o;
        final Object storeKey = StartupConstants.VALUE;
        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.media,
                "Failed to clear supported profiles or save incremental version on OS mismatch.",
                err);
    }

    @Override
    public final void accept(final Throwable err) {
        final Object storeKey = StartupConstants.VALUE;
        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.media,
                "Failed to clear supported profiles or save incremental version on OS mismatch.",
                err);
    }
}
