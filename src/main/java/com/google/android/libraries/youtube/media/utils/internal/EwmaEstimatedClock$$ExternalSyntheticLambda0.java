/*
 * Builds an EwmaConfig from the bufferConfig in the player config proto that a wrapped Supplier
 * returns. The alpha and the unknownWhenEmpty flag both come from that config, and a missing
 * bufferConfig is replaced by its default instance.
 */
package com.google.android.libraries.youtube.media.utils.internal;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;

import unnamed.BufferConfig2;
import unnamed.EwmaConfig;
import unnamed.PlayerConfigProto;

public final /* synthetic */ class EwmaEstimatedClock$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ Supplier f$0;

    public /* synthetic */ EwmaEstimatedClock$$ExternalSyntheticLambda0(Supplier supplier) {
        this.f$0 = supplier;
    }

    @Override
    public final Object get() {
        float alpha;
        // The supplier is queried once per get, so every field below comes from the same proto.
        PlayerConfigProto playerConfigProto = ((PlayerConfigModel) this.f$0.get()).proto;
        BufferConfig2 bufferConfig = playerConfigProto.bufferConfig;
        // A zero ewmaAlpha counts as unset. For example, 0.0f becomes 5.0f, while 0.3f is kept.
        if ((bufferConfig == null ? BufferConfig2.defaultInstance : bufferConfig).ewmaAlpha != 0.0f) {
            BufferConfig2 alphaConfig = playerConfigProto.bufferConfig;
            alpha = (alphaConfig == null ? BufferConfig2.defaultInstance : alphaConfig).ewmaAlpha;
        } else {
            // Default when the config leaves the value unset.
            alpha = 5.0f;
        }
        // unknownWhenEmpty is taken as it is, so a missing bufferConfig gives the default
        // instance's flag.
        BufferConfig2 flagConfig = playerConfigProto.bufferConfig;
        BufferConfig2 resolvedConfig = flagConfig == null ? BufferConfig2.defaultInstance : flagConfig;
        // Widened to double for the EwmaConfig constructor; 5.0f becomes exactly 5.0.
        double alphaValue = alpha;
        boolean unknownWhenEmpty = resolvedConfig.unknownWhenEmpty;
        return new EwmaConfig(alphaValue, unknownWhenEmpty);
    }
}
