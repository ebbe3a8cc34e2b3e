/*
 * Forwards each integer network status to the manager's media fetch controller under the
 * CommandLock class monitor, and skips it when no controller is set.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

public final class NetworkStatusConsumer implements ValueConsumer {
    public final MediaFetchManager manager;

    public NetworkStatusConsumer(MediaFetchManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        int intValue = ((Integer) obj).intValue();
        MediaFetchManager manager = this.manager;
        synchronized (CommandLock.class) {
            MediaFetchController mediaFetchController = manager.mediaFetchController;
            if (mediaFetchController != null) {
                // The first argument is true for every status except 2. For example, status 1
                // gives (true, 1) and status 2 gives (false, 2).
                mediaFetchController.onNetworkStatusChange(intValue != 2, intValue);
            }
        }
    }
}
