package com.google.protos.youtube.api.innertube;

import unnamed.FieldlessMessage;

/**
 * The bandwidth sampling policy a shared bandwidth sample tracker is created with. Its fields are not
 * known from the tree (no field numbers appear anywhere), so it is written with none: callers get the
 * class, its default instance and parser.
 */
public final class BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy extends FieldlessMessage {
    public static final BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy DEFAULT_INSTANCE;

    static {
        final BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy defaultInstance = new BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy();
        registerDefaultInstance(BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy() {
    }

    public static BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy newInstance() {
        return new BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy();
    }
}
