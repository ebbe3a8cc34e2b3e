/*
 * Supplies the wrapped player's adCoordinator, reading the field at each call rather than
 * capturing it when the supplier is built.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.common.base.Supplier;

import unnamed.PlayerWrapper;

public final class Factories$$ExternalSyntheticLambda3 implements Supplier {
    public final PlayerWrapper player;

    public Factories$$ExternalSyntheticLambda3(PlayerWrapper player) {
        this.player = player;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return this.player.adCoordinator;
    }
}
