/*
 * Audio offload listener that stores the sleeping flag on the player and posts an
 * OffloadPositionReporter to the main handler, which logs the change there.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerOffloadCallback implements ExoPlayer.AudioOffloadListener {
    public final PlayerCore player;

    public PlayerOffloadCallback(PlayerCore playerCore) {
        this.player = playerCore;
    }

    @Override
    public final void onSleepingForOffloadChanged(boolean z) {
        // The flag is set before posting, so it is already current when the reporter runs later.
        this.player.isPrepared = z;
        LogCategory logCategory = LogCategory.ABR;
        OffloadPositionReporter offloadPositionReporter = new OffloadPositionReporter(this, z);
        this.player.mainHandler.post(offloadPositionReporter);
    }
}
