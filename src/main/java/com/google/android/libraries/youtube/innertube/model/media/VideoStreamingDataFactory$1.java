/*
 * Produces a VideoStreamingData by pairing the result of StreamingDataFactory.create() with a
 * StreamingConfig that holds a fixed key and a 60-second timeout, then building both through
 * StreamingDataWrapper. Because a() is synchronized, concurrent calls on one instance run one at a
 * time.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import unnamed.StreamingDataFactory;
import unnamed.StreamingDataWrapper;
import unnamed.ConfigBuilder;
import unnamed.StreamingConfig;

public class VideoStreamingDataFactory$1 extends Lazy<VideoStreamingData> {
    @Override // com.google.android.libraries.youtube.common.util.Lazy
    public final synchronized VideoStreamingData a() {
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData;
        StreamingConfig streamingConfig;
        streamingDataOuterClass$StreamingData = StreamingDataFactory.create();
        ConfigBuilder builder = (ConfigBuilder) StreamingConfig.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite precedes each direct write to builder.instance, so the fields are set on a
        // message the builder still owns.
        builder.copyOnWrite();
        StreamingConfig streamingConfig2 = (StreamingConfig) builder.instance;
        // Value 1 is ORed into bitField0 together with key, and value 4 together with
        // timeoutSeconds.
        streamingConfig2.bitField0 |= 1;
        streamingConfig2.key = "zzzzzzzzzzz";
        builder.copyOnWrite();
        StreamingConfig streamingConfig3 = (StreamingConfig) builder.instance;
        streamingConfig3.bitField0 |= 4;
        streamingConfig3.timeoutSeconds = 60L;
        streamingConfig = (StreamingConfig) builder.build();
        // The wrapper's build() result is what a() returns.
        return new StreamingDataWrapper(streamingDataOuterClass$StreamingData, streamingConfig).build();
    }
}
