/*
 * Value consumer that forwards a media fetch hot config to the orchestrator's controller under the
 * CommandLock class monitor.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

public final class HotConfigConsumer2 implements ValueConsumer {
    public final MediaFetchOrchestrator holder;

    public HotConfigConsumer2(MediaFetchOrchestrator obj) {
        this.holder = obj;
    }

    @Override
    public final void accept(Object obj) {
        MediaFetchOrchestrator mediaFetchOrchestrator = this.holder;
        // The cast throws ClassCastException if a value of any other type is delivered.
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig = (MediaFetchHotConfigOuterClass$MediaFetchHotConfig) obj;
        synchronized (CommandLock.class) {
            MediaFetchController mediaFetchController = mediaFetchOrchestrator.controller;
            // The controller is read inside the lock and may be null, in which case the config is
            // dropped.
            if (mediaFetchController != null) {
                mediaFetchController.onHotConfig(mediaFetchHotConfig);
            }
        }
    }
}
