/*
 * Defers building a buffer configuration until get is called. It then hands the load control's
 * settings, its environment's flags and its buffer settings, together with the captured player
 * config, to PlayerLoadControl.createBufferConfig. Each call builds a new result.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;

import unnamed.PlayerLoadControl;

public final class LoadControl$$Lambda$0 implements Supplier {
    private final PlayerLoadControl loadControl;
    private final PlayerConfigModel playerConfigModel;

    public LoadControl$$Lambda$0(PlayerLoadControl loadControl, PlayerConfigModel playerConfigModel) {
        this.loadControl = loadControl;
        this.playerConfigModel = playerConfigModel;
    }

    @Override
    public final Object get() {
        PlayerLoadControl loadControl = this.loadControl;
        return PlayerLoadControl.createBufferConfig(loadControl.settings, this.playerConfigModel, loadControl.environment.flags, loadControl.bufferSettings);
    }
}
