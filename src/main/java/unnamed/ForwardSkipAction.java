/*
 * Notification action that seeks the current player forward when its action name is handled. The
 * icon depends on the enabled flag and on whether a start descriptor with a non-empty video id
 * exists, choosing between PlaybackIconMap.getControlIcon and the live icon map. setEnabled
 * reports changes through the listener stored by addListener, so addListener must run before the
 * first real change or that call fails on a null listener.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.util.Map$_EL;

import java.util.Map;

final class ForwardSkipAction extends PlaybackNotificationAction implements BooleanListener2 {
    private ActionListener listener;
    private final PlaybackIconMap playbackState;
    /**
     * Starts false, so the live icon map is used until setEnabled(true).
     */
    private boolean enabled;

    public ForwardSkipAction(PlaybackController playbackController, PlaybackIconMap playbackIconMap) {
        super(playbackController);
        this.playbackState = playbackIconMap;
    }

    @Override
    public final void setEnabled(boolean z) {
        // Only a real change reaches the listener; repeating the same value does nothing.
        if (this.enabled != z) {
            this.enabled = z;
            ((ActionController) this.listener).setActive(false);
        }
    }

    @Override
    public final int getIconResId() {
        if (this.enabled) {
            PlaybackController playbackController = this.activity;
            PlaybackStartDescriptor n = playbackController.startState.startDescriptor;
            // A null descriptor gives a null id; a null or empty id falls through to the live icon
            // map.
            String videoId = n != null ? n.videoData.videoId : null;
            if (!TextUtils.isEmpty(videoId)) {
                PlaybackIconMap playbackIconMap = this.playbackState;
                return playbackIconMap.getControlIcon(ActionKind.SKIP_FORWARD_15);
            }
        }
        Map map = this.playbackState.controlIconsLive;
        ActionKind actionKind = ActionKind.SKIP_FORWARD_15;
        // A missing SKIP_FORWARD_15 entry yields 0 instead of throwing.
        Integer num = (Integer) Map$_EL.getOrDefault(map, actionKind, 0);
        return num.intValue();
    }

    @Override
    public final int getTitleResId() {
        return 2132018734;
    }

    @Override
    public final String getActionName() {
        return "unpluggedNotificationForwardIntent";
    }

    @Override
    public final void reset() {
        long j = Timeouts2.defaultTimeoutMillis;
        PlaybackController playbackController = this.activity;
        // A zero offset from SeekClamp means no seek is made.
        long clampSeekOffset = SeekClamp.clampSeekOffset(playbackController, j);
        if (clampSeekOffset != 0) {
            PlayerCoordinator playerCoordinator = playbackController.coordinator;
            PlayerController3 currentPlayer = playerCoordinator.currentPlayer;
            // Seeks only when a player exists and its getPlaybackState() returns null.
            if (currentPlayer != null && currentPlayer.getPlaybackState() == null) {
                currentPlayer.seekTo(clampSeekOffset, SeekSource.SEEK_SOURCE_UNKNOWN);
            }
        }
    }

    @Override
    public final void addListener(ActionListener actionListener) {
        // Keeps only the latest listener; an earlier one is replaced.
        this.listener = actionListener;
    }
}
