/*
 * Returns Boolean.FALSE on every get call; it takes no input and holds no state.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.common.base.Supplier;

public final class ExoPlayerData$$ExternalSyntheticLambda0 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return Boolean.FALSE;
    }
}
