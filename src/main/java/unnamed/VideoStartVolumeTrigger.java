/*
 * Records, once per CPN, whether playback began muted, and answers isTriggered queries from the ad
 * triggers. onPlayerStateChanged resets its state when the CPN changes and evaluates the volume at
 * the first state 2 for that CPN. The volume comes either from a helper-provided VolumeState or
 * from the VolumeMonitor's stream volume. isTriggered returns the stored result only for the CPN
 * it was computed for.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import javax.inject.Provider;

public final class VideoStartVolumeTrigger implements PlaybackStateCallbacks {
    private final VolumeMonitor volumeMonitor;
    private final Provider helperProvider;
    private final AppComponents experimentFlags;

    private String currentCpn;
    /**
     * The mute result for currentCpn; it stays false until the first state 2.
     */
    private boolean triggered;
    /**
     * Makes the check run once per CPN, even across repeated state 2 events.
     */
    private boolean checked;

    public VideoStartVolumeTrigger(VolumeMonitor monitor, Provider helper, AppComponents flags) {
        volumeMonitor = monitor;
        helperProvider = helper;
        experimentFlags = flags;
    }

    public boolean isTriggered(String cpn) {
        // A query for any other CPN logs an error and answers false, so a caller that asks during
        // the same state change gets false if this helper has not yet received that change.
        if (!TextUtils.equals(currentCpn, cpn)) {
            String message = String.format(
                    "Trigger cpn %s does not match VideoStartVolumeTriggerAdapterHelper cpn %s",
                    cpn, currentCpn);
            if (message != null) {
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                        "[Control flow] ".concat(message));
            }
            return false;
        }
        return triggered;
    }

    @Override
    public void onPlayerStateChanged(int playerState, String cpn) {
        if (!TextUtils.equals(currentCpn, cpn)) {
            currentCpn = cpn;
            checked = false;
            triggered = false;
        }

        if (playerState == 2 && !checked) {
            checked = true;

            int flagDefault = FlagRegistry.defaultValue;
            boolean preChecked = false;
            // The source is chosen by an experiment flag read on each evaluation.
            if (experimentFlags.tracer.has(1073830231)) {
                Integer volume = ((VolumeState) helperProvider.get()).volume;
                // A null volume from the helper counts as not muted.
                preChecked = volume != null && volume.intValue() == 0;
            } else {
                // Muted when there is no max volume or the current volume rounds to 0%
                preChecked = volumeMonitor.maxVolume == 0 ||
                        (volumeMonitor.audioManager.getStreamVolume(3) * 100 / volumeMonitor.maxVolume) == 0;
            }
            // Example for the monitor path: stream volume 1 with max 150 gives 100 / 150 = 0 in
            // integer math, so it counts as muted, while volume 2 gives 1 and does not. A max of 0
            // short-circuits before the division.
            triggered = preChecked;
        }
    }

    /**
     * The other callbacks are no-ops.
     */
    @Override
    public void onStatusUpdate(String str, int as) {
    }

    @Override
    public void onCaption(Caption caption) {
    }

    @Override
    public void onPlaybackError(PlaybackError playbackError) {
    }

    @Override
    public void onNonVideoComponentEvent(NonVideoComponentEvent nonVideoEvent) {
    }

    @Override
    public void onSingleVideoEvent(SingleVideoEvent singleVideoEvent) {
    }

    @Override
    public void onMessage(String error) {
    }

    @Override
    public void onComponentBinding(ComponentBindingEvent componentBindingEvent) {
    }

    @Override
    public void onSequencerStage(SequencerStageEvent sequencerStageEvent) {
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState playbackState, PlayerResponseModel playerResponse,
                  PlaybackContext playbackContext, String str, String playerId) {
    }

    @Override
    public void onWatchNextResponse(WatchNextResponseModel watchNextResponseModel, String str, PlayerResponseModel player) {
    }

    @Override
    public void onPlayerStateInfoChanged(PlayerStateInfo first, PlayerStateInfo second,
                  int currentIndex, int playlistSize) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onPositionUpdate(String cpn, long cpln, long videoP, long audioP) {
    }
}
