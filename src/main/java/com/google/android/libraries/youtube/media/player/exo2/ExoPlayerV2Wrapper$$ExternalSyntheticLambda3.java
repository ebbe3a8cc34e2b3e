/*
 * Computes the same sum as the window-offset supplier: the current window's offset into its first
 * period plus a value from the concrete player, both in milliseconds. It returns -1 when there is
 * no current window.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.common.base.Supplier;

import unnamed.PlayerWrapper;
import unnamed.TimelineWindow;
import androidx.media3.common.util.Util;
import unnamed.cgh;

public final class ExoPlayerV2Wrapper$$ExternalSyntheticLambda3 implements Supplier {
    public final PlayerWrapper player;

    public ExoPlayerV2Wrapper$$ExternalSyntheticLambda3(PlayerWrapper player) {
        this.player = player;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        PlayerWrapper player = this.player;
        TimelineWindow window = player.getCurrentWindow();
        if (window == null) {
            return -1L;
        }
        long j = window.positionInFirstPeriodUs;
        int i = Util.SDK_INT;
        // The two marker values pass through unchanged. Any other value is divided down, so
        // 3,000,999 becomes 3,000.
        long j2 = (j == -9223372036854775807L || j == Long.MIN_VALUE) ? j : j / 1000;
        // This cast requires player.exoPlayer to be a cgh; any other type throws
        // ClassCastException here.
        cgh exo = (cgh) player.exoPlayer;
        exo.D();
        long j3 = exo.q(exo.I);
        // Each term is converted on its own before the addition, so a marker in either term is
        // added in its raw form.
        return Long.valueOf(j2 + ((j3 == -9223372036854775807L || j3 == Long.MIN_VALUE) ? j3 : j3 / 1000));
    }
}
