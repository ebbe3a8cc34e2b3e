/*
 * Handles a media view being set or cleared for one controller and hands playback ownership to
 * that controller through the shared coordinator. A null view detaches, but only for the
 * coordinator's active controller. A non-null view is published and, if another controller was
 * active, that controller's video view is stopped unless an experiment flag says to skip it. The
 * viewport observer then moves to the new controller, and coordinator observers are notified.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;
import com.google.android.libraries.youtube.player.video.MultiplePlaybackCoordinator;

import java.util.Observer;

public final class MediaViewSetEventHandler implements ValueConsumer {
    public final MediaViewAttachmentController controller;

    public MediaViewSetEventHandler(MediaViewAttachmentController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object arg) {
        VideoSurfaceHost view = ((MediaViewSetEvent) arg).view;
        MediaViewAttachmentController controller = this.controller;
        // A null view means detach. Any controller other than the active one is logged and
        // ignored, so it cannot publish null over the current view.
        if (view == null) {
            if (!controller.equals(controller.coordinator.activeController)) {
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atSevere()).withLogSite(
                        "com/google/android/libraries/youtube/player/view/MediaViewAttachmentController",
                        "handleMediaViewSetEvent",
                        75,
                        "MediaViewAttachmentController.java"))
                        .log("Trying to detachMediaView when it wasn't the most recent MediaView Setter");
                return;
            }
            controller.mediaViewSubject.publish(null);
            return;
        }
        // The view is published before ownership changes, and it is published even when this
        // controller is already the active one.
        controller.mediaViewSubject.publish(view);
        MultiplePlaybackCoordinator coordinator = controller.coordinator;
        MediaViewAttachmentController controller2 = coordinator.activeController;
        // Hand-over runs only when a different controller, or none, is active.
        if (controller2 != controller) {
            if (controller2 != null) {
                FlagValues flags = controller2.appComponents.network;
                boolean stopVideoOnBackground;
                if (flags.startOffset + 277 >= 0) {
                    stopVideoOnBackground = Flags.state.enabled;
                }
                stopVideoOnBackground = Flags.state.enabled;
                // The previous controller's video is stopped unless flag 45728306 exists, holds a
                // boolean (valueCase 1) and is true.
                boolean skipStop = false;
                ConfigHolder configHolder = flags.configSource;
                // Without a configSource the flag cannot be read, so skipStop stays false and the
                // previous video is stopped.
                if (configHolder != null) {
                    ClientConfig config;
                    if (configHolder.config == null) {
                        // Block until the pending config arrives, falling back to the default instance.
                        Deferred configSource = configHolder.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver resultObserver = new FirstValueObserver();
                        configSource.subscribe(resultObserver);
                        Object value = resultObserver.blockingGet();
                        config = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        config = configHolder.config;
                    }
                    ExperimentConfig experimentConfig = config.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45728306L);
                    if (flag != null
                            && flag.valueCase == 1
                            && ((Boolean) flag.value).booleanValue()) {
                        skipStop = true;
                    }
                }
                if (!skipStop) {
                    // Any missing link from media view to VideoView simply skips the stop.
                    VideoSurfaceHost mediaView = controller2.modalityState.mediaView;
                    if (mediaView != null) {
                        VideoView videoView = ((VideoSurfaceWrapper) mediaView).delegate;
                        if (videoView != null) {
                            videoView.stop();
                        }
                    }
                }
                // The shared viewport observer is detached from the old controller's viewport
                // dimensions here and attached to the new controller's below, so it follows the
                // active controller.
                Observer observer = coordinator.viewportObserver;
                if (observer != null) {
                    controller2.modalityState.viewportDimensions.deleteObserver(observer);
                }
            }
            // This is set before the observer is attached and notifyObservers runs, so notified
            // observers see this controller as active.
            coordinator.activeController = controller;
            ViewportDimensionsSupplier viewportDimensions = coordinator.activeController.modalityState.viewportDimensions;
            Observer observer2 = coordinator.viewportObserver;
            if (observer2 != null) {
                viewportDimensions.addObserver(observer2);
            }
            coordinator.notifyObservers();
        }
    }
}
