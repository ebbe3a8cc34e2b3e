package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

import unnamed.BufferedRangeBuilder;
import unnamed.StateVerifier;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BufferedRangeOuterClass$BufferedRange extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BufferedRangeOuterClass$BufferedRange defaultInstance;
    public int b;
    public FormatIdOuterClass$FormatId c;
    public long d;
    public long e;
    public TimeRangeOuterClass$TimeRange f;
    public int g;
    public long h;

    private BufferedRangeOuterClass$BufferedRange() {
    }

    public BufferedRangeOuterClass$BufferedRange(int i) {
    }

    public static BufferedRangeOuterClass$BufferedRange getDefaultInstance() {
        return defaultInstance;
    }

    public static BufferedRangeOuterClass$BufferedRange parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", "d", "e", "f", "g", StateVerifier.INSTANCE, "h"};
                return newMessageInfo(defaultInstance, "\u0004\u0006\u0000\u0001\u0001\r\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0004\u1002\u0003\u0005\u1002\u0004\u0006\u1009\u0005\u0007\u180c\u0006\r\u1002\f", objArr);
            case 3:
                return new BufferedRangeOuterClass$BufferedRange(0);
            case 4:
                return new BufferedRangeBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        BufferedRangeOuterClass$BufferedRange bufferedRangeOuterClass$BufferedRange = new BufferedRangeOuterClass$BufferedRange(0);
        defaultInstance = bufferedRangeOuterClass$BufferedRange;
        GeneratedMessageLite.registerDefaultInstance(BufferedRangeOuterClass$BufferedRange.class, bufferedRangeOuterClass$BufferedRange);
    }
}
