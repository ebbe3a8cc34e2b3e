/*
 * Supplies the wrapped player's state field as it stands at each get call, not a value captured
 * when the supplier was built.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.common.base.Supplier;

import unnamed.PlayerWrapper;

public final class ExoPlayerV2Wrapper$$ExternalSyntheticLambda5 implements Supplier {
    public final PlayerWrapper player;

    public ExoPlayerV2Wrapper$$ExternalSyntheticLambda5(PlayerWrapper player) {
        this.player = player;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return this.player.state;
    }
}
