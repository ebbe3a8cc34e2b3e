package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.VideoRegionBuilder;

public final class StitchedSegmentsMetadataOuterClass$VideoRegion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StitchedSegmentsMetadataOuterClass$VideoRegion defaultInstance;
    private int g;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;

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
                // Field names in the order the message info string refers to them
                Object[] fields = new Object[]{"g", "b", "c", "d", "e", "f"};
                result = GeneratedMessageLite.newMessageInfo(StitchedSegmentsMetadataOuterClass$VideoRegion.defaultInstance, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u100c\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004", fields);
                break;
            }
            case 3: {
                result = new StitchedSegmentsMetadataOuterClass$VideoRegion(0);
                break;
            }
            case 4: {
                result = new VideoRegionBuilder();
                break;
            }
            case 5: {
                result = StitchedSegmentsMetadataOuterClass$VideoRegion.defaultInstance;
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
        defaultInstance = new StitchedSegmentsMetadataOuterClass$VideoRegion(0);
    }

    private StitchedSegmentsMetadataOuterClass$VideoRegion() {}

    public StitchedSegmentsMetadataOuterClass$VideoRegion(int unused) {}

    public static StitchedSegmentsMetadataOuterClass$VideoRegion getDefaultInstance() {
        return StitchedSegmentsMetadataOuterClass$VideoRegion.defaultInstance;
    }

    public static StitchedSegmentsMetadataOuterClass$VideoRegion parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StitchedSegmentsMetadataOuterClass$VideoRegion.defaultInstance, buffer, registry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StitchedSegmentsMetadataOuterClass$VideoRegion.class, StitchedSegmentsMetadataOuterClass$VideoRegion.defaultInstance);
    }
}
