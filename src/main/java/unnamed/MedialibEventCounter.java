/*
 * Counts media library events with a thread-safe counter. When debugMode is set, it also logs an
 * error for each event recorded off the main thread.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.concurrent.atomic.AtomicInteger;

final class MedialibEventCounter {
    public boolean debugMode;
    public final AtomicInteger eventCount = new AtomicInteger();

    public MedialibEventCounter() {
    }

    final void recordEvent() {
        if (debugMode && Looper.myLooper() != Looper.getMainLooper()) {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.media, "Medialib event happened off main thread");
        }
        // The count rises for every event, whatever thread records it and whether or not an error
        // was logged.
        this.eventCount.incrementAndGet();
    }
}
