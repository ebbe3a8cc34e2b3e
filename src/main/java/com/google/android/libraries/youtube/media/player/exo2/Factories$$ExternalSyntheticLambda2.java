/*
 * Supplies the playerConfig of one fixed stream controller, reading the field on each call so that
 * a later reassignment is seen.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.common.base.Supplier;

import unnamed.StreamController;

public final class Factories$$ExternalSyntheticLambda2 implements Supplier {
    public final StreamController config;

    public Factories$$ExternalSyntheticLambda2(StreamController config) {
        this.config = config;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return this.config.playerConfig;
    }
}
