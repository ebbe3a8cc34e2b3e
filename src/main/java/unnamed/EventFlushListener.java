/*
 * Callback interface with a single flush method, marked @LoggingThread.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.annotation.LoggingThread;

public interface EventFlushListener {
    @LoggingThread
    void flush();
}
