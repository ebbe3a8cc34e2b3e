/*
 * Finds the RetryConfig inside the player config that a wrapped Supplier returns. The supplier is
 * queried on every get, so each call uses the PlayerConfigModel current at that time. Each missing
 * nested message is replaced by its default instance.
 */
package com.google.android.libraries.youtube.media.player.exo2.utils;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;

import unnamed.RetryConfig;

public final /* synthetic */ class MedialibLoadErrorHandlingPolicy$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ Supplier f$0;

    public /* synthetic */ MedialibLoadErrorHandlingPolicy$$ExternalSyntheticLambda0(Supplier supplier) {
        this.f$0 = supplier;
    }

    @Override
    public final Object get() {
        // Takes the media common config from the proto of the PlayerConfigModel that the supplier
        // returns.
        MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig = ((PlayerConfigModel) this.f$0.get()).proto.mediaCommonConfig;
        // If mediaCommonConfig is unset, the proto default instance takes its place, so the
        // retryConfig read below does not run on a null reference.
        if (mediaCommonConfig == null) {
            mediaCommonConfig = MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance();
        }
        RetryConfig retryConfig = mediaCommonConfig.retryConfig;
        // If retryConfig is unset, RetryConfig.defaultInstance is returned, so this step never
        // hands back null.
        if (retryConfig == null) {
            return RetryConfig.defaultInstance;
        }
        return retryConfig;
    }
}
