package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.FieldlessMessage;
import unnamed.RequestBandwidthSamplingInfoBuilder;

/**
 * The bandwidth sampling info of a streaming request.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire (not on the wire: numbers unknown), and callers get the class, its default instance,
 * builder (RequestBandwidthSamplingInfoBuilder) and parser.
 */
public final class RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo extends FieldlessMessage {
    public static final RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo DEFAULT_INSTANCE;

    static {
        final RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo instance = new RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo();
        registerDefaultInstance(RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo.class, DEFAULT_INSTANCE = instance);
    }

    private RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo() {
    }

    @Override
    protected RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo newInstance() {
        return new RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new RequestBandwidthSamplingInfoBuilder();
    }
}
