/*
 * Notification action that seeks the current player back when its rewind action name is handled.
 * It has no enabled flag, unlike the forward action: the icon depends only on whether a start
 * descriptor with a non-empty video id exists, and addListener stays the inherited no-op.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.util.Map$_EL;

import java.util.Map;

final class RewindSkipAction extends PlaybackNotificationAction {
    private final PlaybackIconMap playbackState;

    public RewindSkipAction(PlaybackController playbackController, PlaybackIconMap playbackIconMap) {
        super(playbackController);
        this.playbackState = playbackIconMap;
    }

    @Override
    public final int getIconResId() {
        String str;
        // A null descriptor leaves str null, which leads to the live icon map branch.
        PlaybackStartDescriptor n = this.activity.startState.startDescriptor;
        if (n != null) {
            str = n.videoData.videoId;
        } else {
            str = null;
        }
        if (!TextUtils.isEmpty(str)) {
            PlaybackIconMap playbackIconMap = this.playbackState;
            return playbackIconMap.getControlIcon(ActionKind.SKIP_BACK_15);
        }
        // A missing SKIP_BACK_15 entry returns 0 instead of throwing.
        Map map = this.playbackState.controlIconsLive;
        ActionKind actionKind = ActionKind.SKIP_BACK_15;
        return ((Integer) Map$_EL.getOrDefault(map, actionKind, 0)).intValue();
    }

    @Override
    public final int getTitleResId() {
        return 2132018732;
    }

    @Override
    public final String getActionName() {
        return "unpluggedNotificationRewindIntent";
    }

    @Override
    public final void reset() {
        PlaybackController playbackController = this.activity;
        // The offset is clamped against the controller from
        // Timeouts2.negativeFifteenSecondsMillis; a result of 0 means no seek.
        long clampSeekOffset = SeekClamp.clampSeekOffset(playbackController, Timeouts2.negativeFifteenSecondsMillis);
        if (clampSeekOffset != 0) {
            PlayerCoordinator playerCoordinator = playbackController.coordinator;
            PlayerController3 currentPlayer = playerCoordinator.currentPlayer;
            // Seeks only if a player is present and its getPlaybackState() returns null.
            if (currentPlayer != null && currentPlayer.getPlaybackState() == null) {
                currentPlayer.seekTo(clampSeekOffset, SeekSource.SEEK_SOURCE_UNKNOWN);
            }
        }
    }
}
