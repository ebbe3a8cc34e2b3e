/*
 * Value consumer that forwards an integer network status code to the orchestrator's controller
 * under CommandLock, and skips it when the controller is null.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

public final class NetworkStatusConsumer2 implements ValueConsumer {
    public final MediaFetchOrchestrator holder;

    public NetworkStatusConsumer2(MediaFetchOrchestrator obj) {
        this.holder = obj;
    }

    @Override
    public final void accept(Object obj) {
        int intValue = (Integer) obj;
        MediaFetchOrchestrator mediaFetchOrchestrator = this.holder;
        synchronized (CommandLock.class) {
            MediaFetchController mediaFetchController = mediaFetchOrchestrator.controller;
            if (mediaFetchController != null) {
                // The first argument is false only for code 2: status 2 sends (false, 2) and
                // status 0 sends (true, 0).
                mediaFetchController.onNetworkStatusChange(intValue != 2, intValue);
            }
        }
    }
}
