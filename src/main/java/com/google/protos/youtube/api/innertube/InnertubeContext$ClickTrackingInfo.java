package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.ClickTrackingInfoBuilder;
import unnamed.FieldlessMessage;

/**
 * The click-tracking info message of the InnerTube context. Not on the wire: numbers unknown, so
 * it is written with no fields; callers get the class, its default instance, builder and parser.
 */
public final class InnertubeContext$ClickTrackingInfo extends FieldlessMessage {
    public static final InnertubeContext$ClickTrackingInfo DEFAULT_INSTANCE;

    static {
        final InnertubeContext$ClickTrackingInfo defaultInstance = new InnertubeContext$ClickTrackingInfo();
        registerDefaultInstance(InnertubeContext$ClickTrackingInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private InnertubeContext$ClickTrackingInfo() {
    }

    @Override
    protected InnertubeContext$ClickTrackingInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected InnertubeContext$ClickTrackingInfo newInstance() {
        return new InnertubeContext$ClickTrackingInfo();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ClickTrackingInfoBuilder();
    }
}
