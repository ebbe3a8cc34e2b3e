/*
 * Click handler for the main play/pause button that acts on the last known video state.
 */
package unnamed;

import android.view.View;

import j$.util.Optional;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final PlayerControlsView controls;

    public PlayPauseClickListener(PlayerControlsView controls) {
        this.controls = controls;
    }

    @Override
    public final void onClick(View view) {
        PlayerControlsView controls = this.controls;
        ControlsState playbackState = controls.playbackState;
        // playbackState stays null until the first onStateChanged, so clicks before that are
        // ignored, as are clicks on any other view.
        if (playbackState != null && view == controls.playPauseButton) {
            VideoState videoState = playbackState.videoState;
            // PLAYING pauses playback, drops the pending seek and publishes a
            // PlayingStateEvent(false, false); PAUSED calls refreshIfIdle, ENDED replays from the
            // start, and other states do nothing.
            if (videoState == VideoState.PLAYING) {
                PlaybackSeekController playbackSeekController = controls.presenter;
                playbackSeekController.playbackController.pause();
                OptionalStateTask pendingSeek = playbackSeekController.pendingSeek;
                pendingSeek.pendingState = Optional.empty();
                ComponentRegistry eventBus = controls.eventBus;
                PlayingStateEvent pauseEvent = new PlayingStateEvent(false, false);
                eventBus.getComponent(BooleanStateProvider.class).update(pauseEvent);
            } else if (videoState == VideoState.PAUSED) {
                controls.presenter.refreshIfIdle();
            } else if (videoState == VideoState.ENDED) {
                controls.presenter.replayFromStart();
            }
        }
    }
}
