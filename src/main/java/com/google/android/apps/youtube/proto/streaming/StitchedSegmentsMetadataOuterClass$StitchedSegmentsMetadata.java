package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.StitchedSegmentsMetadataBuilder;
import unnamed.StitchedSegmentsMetadataOrBuilder;

public final class StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata extends GeneratedMessageLite implements StitchedSegmentsMetadataOrBuilder {
    public static final StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata defaultInstance;
    public ProtobufList b;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object argument, Object extra) {
        Object result = null;
        switch (method.ordinal()) {
            case 0: {
                result = (byte) 1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // Field names and element types in the order the message info string refers to them
                Object[] fields = new Object[]{"b", StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion.class};
                result = GeneratedMessageLite.newMessageInfo(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata.defaultInstance, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", fields);
                break;
            }
            case 3: {
                result = new StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata();
                break;
            }
            case 4: {
                result = new StitchedSegmentsMetadataBuilder();
                break;
            }
            case 5: {
                result = StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata.defaultInstance;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                break;
            }
            default: {
                break;
            }
        }

        return result;
    }

    static {
        defaultInstance = new StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata();
    }

    private StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata() {
        super();
        this.b = GeneratedMessageLite.emptyProtobufList();
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata getDefaultInstance() {
        return StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata.defaultInstance;
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata.defaultInstance, buffer, registry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata.class, StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata.defaultInstance);
    }
}
