/*
 * Error consumer that logs a warning in the media category when storing the last playback start
 * time fails; the throwable is not included in the log, and both accept overloads log the same
 * message.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class PlaybackStartTimeErrorHandler implements ErrorAwareConsumer {
    @Override
    public final void accept(Throwable error) {
        ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "Failed to store last playback start time.");
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media, "Failed to store last playback start time.");
    }
}
