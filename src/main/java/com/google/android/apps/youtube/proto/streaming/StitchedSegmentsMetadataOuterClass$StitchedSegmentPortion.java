package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.StitchedSegmentPortionBuilder;

public final class StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion defaultInstance;
    public int b;
    public StitchedSegmentsMetadataOuterClass$VideoRegion c;
    public TimeRangeOuterClass$TimeRange d;
    public String e;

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
                Object[] fields = new Object[]{"b", "c", "d", "e"};
                result = GeneratedMessageLite.newMessageInfo(StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion.defaultInstance, "\u0004\u0003\0\u0001\u0001\u0005\u0003\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0005\u1208\u0005", fields);
                break;
            }
            case 3: {
                result = new StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion();
                break;
            }
            case 4: {
                result = new StitchedSegmentPortionBuilder();
                break;
            }
            case 5: {
                result = StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion.defaultInstance;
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
        defaultInstance = new StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion();
    }

    private StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion() {
        super();
        this.e = "";
        ByteString emptyBytes = ByteString.EMPTY;
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion getDefaultInstance() {
        return StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion.defaultInstance;
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion.defaultInstance, buffer, registry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion.class, StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion.defaultInstance);
    }
}
