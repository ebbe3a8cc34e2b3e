/*
 * Supplies the playerSource field of the stored player context, reading it at each get call so the
 * current value is returned.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.common.base.Supplier;

import unnamed.PlayerContext;

public class Factories$4 implements Supplier {
    final PlayerContext config;

    public Factories$4(PlayerContext config) {
        this.config = config;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return this.config.playerSource;
    }
}
