/*
 * Adds no setters of its own, so the config is changed only through methods inherited from
 * GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.apps.youtube.proto.streaming.BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig;

/**
 * Builder for BandwidthSamplingConfigOuterClass.BandwidthSamplingConfig, seeded from its shared default instance.
 */
public final class BandwidthSamplingConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * Building before any change gives the default instance's values.
     */
    public BandwidthSamplingConfigBuilder() {
        super(BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig.defaultInstance);
    }
}
