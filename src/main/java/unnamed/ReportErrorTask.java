/*
 * Posted by LoadErrorConsumer. If the loader is not cancelled when the task runs, it builds a
 * CaptionEvent from the error, the error reporter's message and the descriptor's videoId, and
 * sends it to the listener's onError. The listener must be a PlaybackListenerImpl.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class ReportErrorTask implements Runnable {
    public final PlayerRequestRunnable loader;
    public final Throwable error;

    public ReportErrorTask(PlayerRequestRunnable loader, Throwable error) {
        this.loader = loader;
        this.error = error;
    }

    @Override
    public final void run() {
        PlayerRequestRunnable loader = this.loader;
        if (!loader.cancelled) {
            Throwable error = this.error;
            PlaybackListener listener = loader.listener;
            ErrorReporter errorReporter = loader.errorReporter;
            PlaybackStartDescriptor descriptor = loader.playbackStartDescriptor;
            CaptionEvent event = new CaptionEvent(4, true, 1, errorReporter.getMessage(error), error, descriptor.videoData.videoId, null);
            ((PlaybackListenerImpl) listener).eventSink.onError(event);
        }
    }
}
