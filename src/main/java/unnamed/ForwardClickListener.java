/*
 * Skip-forward click handler that seeks by the forward offset through the presenter's coordinator,
 * then restarts the auto-hide countdown.
 */
package unnamed;

import android.view.View;

import j$.util.Optional;

public final class ForwardClickListener implements View.OnClickListener {
    public final PlayerControlsView controls;

    public ForwardClickListener(PlayerControlsView controls) {
        this.controls = controls;
    }

    @Override
    public final void onClick(View view) {
        PlaybackSeekController presenter = this.controls.presenter;
        PendingSeek pendingSeek = presenter.pendingSeek;
        long offset = Timeouts2.skipForwardOffsetMillis;
        // Any pending seek is dropped first, even when the clamped offset later turns out to be
        // zero.
        pendingSeek.pendingState = Optional.empty();
        PlayerContext controller = presenter.playerContext;
        PlaybackController5 coordinator = presenter.playerCoordinator;
        long clamped = SeekClamp.clampSeekOffset(controller, offset);
        // A zero offset after clamping against the player context skips both the seek and the seek
        // event log.
        if (clamped != 0L) {
            StateTracker eventLogger = coordinator.eventLogger;
            SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
            eventLogger.log(EventType.PLAYER_CONTROL_SEEK_RELATIVE);
            coordinator.loggerHelper.play();
            PlayerController2 resolvedPlayer = (PlayerController2) coordinator.playerProvider.get();
            resolvedPlayer.seekRelative(clamped, seekSource);
        }
        PlayerControlsView controls = this.controls;
        // Runs whether or not a seek happened, and scheduleAutoHide does nothing unless the view
        // is fullscreen.
        controls.scheduleAutoHide(Timeouts2.seekHideDelayMillis);
    }
}
