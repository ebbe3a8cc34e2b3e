/*
 * Completes a player request for a PlaybackState2: a response is forwarded to onPlayerResponse,
 * and an error becomes a CaptionEvent for the start listener's error controller. Both paths clear
 * pendingRequest first.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

final class PlayerResponseCallback implements LoadCallback {
    final PlaybackState2 owner;
    final PlayerResponseModel playerResponse;

    public PlayerResponseCallback(PlaybackState2 owner, PlayerResponseModel playerResponse) {
        this.playerResponse = playerResponse;
        this.owner = owner;
    }

    @Override
    public final void onError(final Object arg, final Exception ex) {
        final Void aVoid = (Void) arg;

        final PlaybackState2 ps = this.owner;
        // onError also clears pendingStart, which onResponse leaves as it is.
        ps.pendingRequest = null;
        final String videoId = this.playerResponse.H();
        final PlaybackState2 playbackState = this.owner;
        playbackState.pendingStart = null;
        final PlaybackStartListener playbackStartListener = playbackState.startListener;
        // The listener must be a StartListenerAdapter; the error reaches its controller only when
        // the current stage is not 2, and otherwise the built CaptionEvent is discarded.
        if (playbackStartListener != null) {
            final ErrorReporter errorReporter = playbackState.errorReporter;
            // codeFor maps the exception to the reason code carried by the CaptionEvent.
            final int reason = errorReporter.codeFor(ex);
            final CaptionEvent CaptionEvent = new CaptionEvent(4, true, 1, reason, ex, videoId, null);
            final PlaybackErrorController indicatorController = ((StartListenerAdapter) playbackStartListener).controller;
            if (indicatorController.stageHolder.currentStage() != 2) {
                indicatorController.error = CaptionEvent;
                indicatorController.playbackState.errorKind = PlaybackErrorKind.VIDEO_PLAYBACK_ERROR;
                indicatorController.playbackState.notifyChanged();
                indicatorController.update();
            }
        }
    }

    @Override
    public final void onResponse(final Object arg, final Object arg2) {
        final Void aVoid = (Void) arg;
        final PlayerResponseModel playerResponseModel = (PlayerResponseModel) arg2;
        final PlaybackState2 ps = this.owner;
        ps.pendingRequest = null;
        // Passes the owner's startDescriptor as it is at response time, and null as the third
        // argument.
        ps.onPlayerResponse(playerResponseModel, ps.startDescriptor, null);
    }
}
