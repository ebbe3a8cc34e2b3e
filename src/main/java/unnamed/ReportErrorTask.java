package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

/**
 * Reports a player load failure to the listener's event sink. Nothing is reported once the loader
 * is cancelled.
 */
public final class ReportErrorTask implements Runnable {
    public final PlaybackLoader loader;
    public final Throwable error;

    public ReportErrorTask(PlaybackLoader loader, Throwable error) {
        this.loader = loader;
        this.error = error;
    }

    @Override
    public final void run() {
        PlaybackLoader loader = this.loader;
        if (!loader.cancelled) {
            Throwable error = this.error;
            PlaybackListener listener = loader.listener;
            EventLogger eventLogger = loader.eventLogger;
            PlaybackStartDescriptor descriptor = loader.playbackStartDescriptor;
            // The event carries the descriptor's video id, which ties the error to the requested
            // video.
            CaptionEvent event = new CaptionEvent(4, true, 1, eventLogger.describe(error), error, descriptor.videoData.videoId, null);
            ((PlaybackListenerImpl) listener).eventSink.onError(event);
        }
    }
}
