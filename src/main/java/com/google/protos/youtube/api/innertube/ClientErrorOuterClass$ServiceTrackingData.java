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

    /**
     * Presence bits: 1 changelist, 2 experiments source version, 4 build label, 8 build timestamp,
     * 0x20 run job. Not on the wire: numbers unknown.
     */
    public int bitField0_;
    public long buildChangelist_;
    public long experimentsSourceVersion_;
    public String buildLabel_ = "";
    public long buildTimestamp_;
    public String runJob_ = "";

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
