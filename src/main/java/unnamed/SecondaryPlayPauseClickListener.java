/*
 * Click handler for the secondary play/pause button, mirroring PlayPauseClickListener but
 * publishing through the registry it was constructed with, which PlayerControlsView passes as its
 * own event bus.
 */
package unnamed;

import android.view.View;

import j$.util.Optional;

public final class SecondaryPlayPauseClickListener implements View.OnClickListener {
    public final PlayerControlsView controls;
    public final ComponentRegistry eventBus;

    public SecondaryPlayPauseClickListener(PlayerControlsView controls, ComponentRegistry eventBus) {
        this.controls = controls;
        this.eventBus = eventBus;
    }

    @Override
    public final void onClick(View view) {
        PlayerControlsView controls = this.controls;
        ControlsState playbackState = controls.playbackState;
        // Clicks are ignored until a state has arrived or when they come from any view other than
        // secondaryPlayButton.
        if (playbackState != null && view == controls.secondaryPlayButton) {
            VideoState videoState = playbackState.videoState;
            // PLAYING pauses playback, drops the pending seek and publishes a
            // PlayingStateEvent(false, false); PAUSED calls refreshIfIdle, ENDED replays from the
            // start, and other states do nothing.
            if (videoState == VideoState.PLAYING) {
                ComponentRegistry eventBus = this.eventBus;
                PlaybackSeekController playbackSeekController = controls.presenter;
                playbackSeekController.playbackController.pause();
                OptionalStateTask pendingSeek = playbackSeekController.pendingSeek;
                pendingSeek.pendingState = Optional.empty();
                PlayingStateEvent pauseEvent = new PlayingStateEvent(false, false);
                bwkf booleanStateProvider =
                        eventBus.getComponent(BooleanStateProvider.class);
                booleanStateProvider.b(pauseEvent);
            } else if (videoState == VideoState.PAUSED) {
                controls.presenter.refreshIfIdle();
            } else if (videoState == VideoState.ENDED) {
                controls.presenter.replayFromStart();
            }
        }
    }
}
