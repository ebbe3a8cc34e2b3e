/*
 * Handles the result of an asynchronous job that processes an inlined player response for the
 * controller. Each callback carries the generation captured when the request was issued. It acts
 * only if that generation still equals the controller's retryCounter. On failure it logs a
 * player-category client error, then still initializes the sequencer, with an empty Optional. On
 * success it initializes the sequencer with the processed response and starts playback unless the
 * descriptor's video data says to start paused.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.util.Optional;
import com.google.common.util.concurrent.FutureCallback;

final class InlinedResponseCallback implements FutureCallback {
    /**
     * Snapshot of controller.retryCounter taken when the request was created. It is compared with
     * the live counter on completion.
     */
    final int generation;
    final PlaybackStartDescriptor startDescriptor;
    final PlaybackStateValue loggingContext;
    final InlinePlaybackController controller;

    public InlinedResponseCallback(InlinePlaybackController controller, int generation, PlaybackStartDescriptor startDescriptor, PlaybackStateValue loggingContext) {
        this.generation = generation;
        this.startDescriptor = startDescriptor;
        this.loggingContext = loggingContext;
        this.controller = controller;
    }

    @Override
    public final void onFailure(Throwable e) {
        int generation = this.generation;
        InlinePlaybackController controller = this.controller;
        // Results of superseded requests are ignored
        if (generation == controller.retryCounter.get()) {
            ClientErrorLogger errorLogger = controller.errorLogger;
            ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
            builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_PLAYER);
            builder.setMessage("Failed to process inlined PlayerResponse");
            builder.setThrowableException(e);
            errorLogger.captureClientErrorLoggable(builder.build());
            // Playback setup still goes ahead after a failure; an empty Optional stands in for the
            // processed response.
            controller.initializeSequencer(startDescriptor, loggingContext, Optional.empty());
        }
    }

    @Override
    public final void onSuccess(Object o) {
        int generation = this.generation;
        ProcessedPlayerResponse response = (ProcessedPlayerResponse) o;
        InlinePlaybackController controller = this.controller;
        if (generation == controller.retryCounter.get()) {
            PlaybackStartDescriptor startDescriptor = this.startDescriptor;
            controller.initializeSequencer(startDescriptor, loggingContext, Optional.of(response));
            // Autostart follows the startPaused flag. The sequencer is initialized in either case.
            if (!startDescriptor.videoData.startPaused) {
                controller.player.startPlayback();
            }
        }
    }
}
