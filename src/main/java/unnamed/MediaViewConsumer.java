/*
 * Records on a SabrPlaybackDelegate whether a media view is attached. When that value changes and
 * a playback controller exists, it passes the value on, but only if the current hot config allows
 * it. The hot config comes from the cached player response or, when none is cached, from the first
 * value of the config stream, with PlayerResponse.DEFAULT used as a fallback. Null media config
 * and null hot config fall back to their default instances.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class MediaViewConsumer implements Consumer {
    public final boolean hasMediaView;

    public MediaViewConsumer(boolean hasMediaView) {
        this.hasMediaView = hasMediaView;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        SabrPlaybackDelegate controller = (SabrPlaybackDelegate) obj;
        boolean attached = controller.mediaViewAttached;
        boolean hasMediaView = this.hasMediaView;
        // Only a change is acted on; a repeated call with the same value does nothing, not even a
        // config lookup.
        if (attached != hasMediaView) {
            // The field is written before the controller check, so the new value is recorded even
            // when no playback controller is set.
            controller.mediaViewAttached = hasMediaView;
            PlaybackController playbackController = controller.playbackController;
            if (playbackController != null) {
                ConfigState configState = controller.playerState.playerSettings.flagsSource;
                PlayerResponse playerResponse;
                if (configState.cachedConfig == null) {
                    bvkf configStream = configState.configStream;
                    Object defaultResponse = PlayerResponse.DEFAULT;
                    BlockingObserver subscriber = new FirstValueObserver();
                    // Blocks until the config stream delivers its first value.
                    try {
                        bvlt subscribeHook = ErrorReporter6.t;
                        configStream.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        // Fatal errors propagate from throwIfFatal. Other errors are reported and
                        // then rethrown as a NullPointerException that carries the original error
                        // as its cause.
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = subscriber.blockingGet();
                    // A null first value falls back to PlayerResponse.DEFAULT.
                    playerResponse = (PlayerResponse) (value != null ? value : defaultResponse);
                } else {
                    playerResponse = configState.cachedConfig;
                }
                MediaConfig mediaConfig = playerResponse.mediaConfig;
                MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).hotConfig;
                // setHasMediaView is called only when the hot config's A flag is true; otherwise
                // the change stays local to the delegate.
                if ((hotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hotConfig).A) {
                    playbackController.setHasMediaView(hasMediaView);
                }
            }
        }
    }

    /**
     * Composes this consumer with another one through the shared default andThen helper.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
