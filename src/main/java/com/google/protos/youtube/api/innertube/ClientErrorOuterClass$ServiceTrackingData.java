package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.FieldlessMessage;
import unnamed.ServiceTrackingDataBuilder;

/**
 * The service tracking data sent with a client error (the innertube run job, build label, build
 * timestamp and changelist). Not on the wire: numbers unknown. No field numbers appear anywhere in
 * the tree, so it is written with none: callers get the class, its default instance, builder and
 * parser.
 */
public final class ClientErrorOuterClass$ServiceTrackingData extends FieldlessMessage {
    public static final ClientErrorOuterClass$ServiceTrackingData DEFAULT_INSTANCE;

    static {
        final ClientErrorOuterClass$ServiceTrackingData defaultInstance = new ClientErrorOuterClass$ServiceTrackingData();
        registerDefaultInstance(ClientErrorOuterClass$ServiceTrackingData.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientErrorOuterClass$ServiceTrackingData() {
    }

    @Override
    protected ClientErrorOuterClass$ServiceTrackingData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientErrorOuterClass$ServiceTrackingData newInstance() {
        return new ClientErrorOuterClass$ServiceTrackingData();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ServiceTrackingDataBuilder();
    }
}
