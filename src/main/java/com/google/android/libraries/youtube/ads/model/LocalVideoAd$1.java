/*
 * A Lazy whose compute() simply returns the player response captured in the constructor, so no
 * work is deferred.
 */
package com.google.android.libraries.youtube.ads.model;

import com.google.android.libraries.youtube.common.util.Lazy;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public class LocalVideoAd$1 extends Lazy {
    final PlayerResponseModel response;

    public LocalVideoAd$1(PlayerResponseModel playerResponseModel) {
        this.response = playerResponseModel;
    }

    @Override
    protected final Object compute() {
        return response;
    }
}
