/*
 * Each get() starts a new HandlerThread named MediaGlRenderer and returns a Handler that posts
 * onto that thread's Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class MediaGlHandlerProvider implements Provider2 {
    @Override
    public final Object get() {
        HandlerThread handlerThread = new HandlerThread("MediaGlRenderer");
        // The thread must be started before getLooper(), which returns null for a thread that is
        // not alive and otherwise waits until the looper exists.
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }
}
