package com.google.android.apps.youtube.proto;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.FieldlessMessage;
import unnamed.SabrLiveMetadataBuilder;

/**
 * The live metadata part of a SABR/Onesie response.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire (not on the wire: numbers unknown), and callers get the class, its default instance,
 * builder (SabrLiveMetadataBuilder) and parser.
 */
public final class SabrLiveProtos$SabrLiveMetadata extends FieldlessMessage {
    public static final SabrLiveProtos$SabrLiveMetadata defaultInstance;

    static {
        final SabrLiveProtos$SabrLiveMetadata instance = new SabrLiveProtos$SabrLiveMetadata();
        registerDefaultInstance(SabrLiveProtos$SabrLiveMetadata.class, defaultInstance = instance);
    }

    private SabrLiveProtos$SabrLiveMetadata() {
    }

    @Override
    protected SabrLiveProtos$SabrLiveMetadata defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected SabrLiveProtos$SabrLiveMetadata newInstance() {
        return new SabrLiveProtos$SabrLiveMetadata();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SabrLiveMetadataBuilder();
    }
}
