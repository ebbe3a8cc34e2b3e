/*
 * Skip-back click handler that clears any pending seek and seeks by the back offset through the
 * presenter's coordinator, then restarts the auto-hide countdown.
 */
package unnamed;

import android.view.View;

import j$.util.Optional;

public final class RewindClickListener implements View.OnClickListener {
    public final PlayerControlsView controls;

    public RewindClickListener(PlayerControlsView controls) {
        this.controls = controls;
    }

    @Override
    public final void onClick(View view) {
        PlaybackSeekController presenter = this.controls.presenter;
        PendingSeek pendingSeek = presenter.pendingSeek;
        long offset = Timeouts2.skipBackOffsetMillis;
        pendingSeek.pendingState = Optional.empty();
        PlayerContext controller = presenter.playerContext;
        PlaybackController5 coordinator = presenter.playerCoordinator;
        // The offset is clamped against the player context first; when the clamp leaves zero, no
        // seek is issued and no relative-seek event is logged.
        long clamped = SeekClamp.clampSeekOffset(controller, offset);
        if (clamped != 0L) {
            StateTracker eventLogger = coordinator.eventLogger;
            SeekSource seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
            eventLogger.log(EventType.PLAYER_CONTROL_SEEK_RELATIVE);
            coordinator.loggerHelper.play();
            PlayerController2 resolvedPlayer = (PlayerController2) coordinator.playerProvider.get();
            resolvedPlayer.seekRelative(clamped, seekSource);
        }
        PlayerControlsView controls = this.controls;
        // Called on every click, seek or not, and scheduleAutoHide does nothing outside
        // fullscreen.
        controls.scheduleAutoHide(Timeouts2.seekHideDelayMillis);
    }
}
