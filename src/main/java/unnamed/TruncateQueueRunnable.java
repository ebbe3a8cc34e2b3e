/*
 * Truncates the media fetch queue with argument 0. Depending on the hot config, it re-sends the
 * NOT_STARTED player state; depending on the cold config, it restarts prefetch evaluation. Finally
 * it resets the given clip entries and closes both listener sets. The hot config comes from the
 * cached player response or, when none is cached, from the first value of the config stream, and
 * null config layers fall back to their default instances.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import j$.lang.Iterable$_EL;

import java.util.Set;
import com.google.common.collect.ImmutableList;

public final class TruncateQueueRunnable implements Runnable {
    public final MediaFetchManager manager;
    public final boolean threadsafe;
    public final ImmutableList clipEntries;
    public final Set listeners;
    public final Set otherListeners;

    public TruncateQueueRunnable(MediaFetchManager manager, boolean threadsafe, ImmutableList clipEntries, Set listeners, Set otherListeners) {
        this.manager = manager;
        this.threadsafe = threadsafe;
        this.clipEntries = clipEntries;
        this.listeners = listeners;
        this.otherListeners = otherListeners;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaFetchManager manager = this.manager;
        MediaFetchController mediaFetchController = manager.mediaFetchController;
        // Truncation runs before any config lookup, so it has already happened if the lookup below
        // throws.
        mediaFetchController.truncateQueue(0);
        ConfigState configState = manager.sessionConfig.flagsSource;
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
        // When the hot config's C field is true, the controller is sent NOT_STARTED's value minus
        // one.
        if ((hotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hotConfig).C) {
            int stateValue = PlayerState.NOT_STARTED.value;
            // A value of 0 has no mapping and throws a NullPointerException through throw null; a
            // value of 1, for example, is sent as 0.
            if (stateValue == 0) {
                throw null;
            }
            stateValue--;
            mediaFetchController.onPlayerState(stateValue);
        }
        ColdConfigWrapper coldConfigWrapper = manager.sessionConfig.contextSource.getConfig().coldConfigWrapper;
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig = (coldConfigWrapper == null ? ColdConfigWrapper.DEFAULT : coldConfigWrapper).config;
        // The restart source is TRUNCATE_QUEUE, and threadsafe decides which of the two controller
        // methods is called.
        if ((coldConfig == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldConfig).e) {
            if (this.threadsafe) {
                mediaFetchController.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
            } else {
                mediaFetchController.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
            }
        }
        // Cleanup comes last: entries get clip state NONE and null clips, then the listeners set
        // is closed, followed by otherListeners.
        Iterable$_EL.forEach(this.clipEntries, new QueueItemResetConsumer());
        Iterable$_EL.forEach(this.listeners, new CloseConsumer());
        Iterable$_EL.forEach(this.otherListeners, new CloseConsumer());
    }
}
