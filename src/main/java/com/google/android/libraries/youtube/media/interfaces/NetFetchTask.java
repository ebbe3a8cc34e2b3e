package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig;

/**
 * One running network fetch: it can be cancelled and told when to pause or start bandwidth sampling.
 */
public abstract class NetFetchTask {
    public abstract void cancel();

    public abstract void onPauseBandwidthSamplingHint(BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig samplingConfig);

    public abstract void onStartBandwidthSamplingHint(BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig samplingConfig);
}
