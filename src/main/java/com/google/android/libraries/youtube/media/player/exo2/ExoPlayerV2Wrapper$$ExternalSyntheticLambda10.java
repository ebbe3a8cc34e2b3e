/*
 * Gives a playback position in milliseconds for the wrapped player. It adds the current window's
 * offset into its first period to the player's own position, and returns -1 when there is no
 * current window.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.common.base.Supplier;

import unnamed.PlayerWrapper;
import unnamed.TimelineWindow;
import androidx.media3.common.util.Util;

public final class ExoPlayerV2Wrapper$$ExternalSyntheticLambda10 implements Supplier {
    public final PlayerWrapper player;

    public ExoPlayerV2Wrapper$$ExternalSyntheticLambda10(PlayerWrapper player) {
        this.player = player;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        PlayerWrapper player = this.player;
        TimelineWindow window = player.getCurrentWindow();
        if (window == null) {
            // The result is boxed as a Long, the same type as the normal result.
            return -1L;
        }
        long j = window.positionInFirstPeriodUs;
        int i = Util.SDK_INT;
        // microseconds to milliseconds, the two marker values stay as they are
        if (j != -9223372036854775807L && j != Long.MIN_VALUE) {
            // Integer division drops the remainder, so 2,500,700 µs becomes 2,500 ms.
            j /= 1000;
        }
        return Long.valueOf(player.exoPlayer.getPositionMs() + j);
    }
}
