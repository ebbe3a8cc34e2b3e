/*
 * Passes each hot config value it receives to the manager's media fetch controller, while holding
 * the CommandLock class monitor.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

public final class HotConfigConsumer implements ValueConsumer {
    public final MediaFetchManager manager;

    public HotConfigConsumer(MediaFetchManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        MediaFetchManager manager = this.manager;
        // The cast throws ClassCastException if the value is anything other than a hot config.
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig config = (MediaFetchHotConfigOuterClass$MediaFetchHotConfig) obj;
        synchronized (CommandLock.class) {
            MediaFetchController mediaFetchController = manager.mediaFetchController;
            // When the controller is null, the config is dropped; nothing here keeps it for later
            // delivery.
            if (mediaFetchController != null) {
                mediaFetchController.onHotConfig(config);
            }
        }
    }
}
