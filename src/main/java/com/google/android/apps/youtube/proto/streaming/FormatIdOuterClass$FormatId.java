package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

import unnamed.FormatIdBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FormatIdOuterClass$FormatId extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FormatIdOuterClass$FormatId defaultInstance;
    public int b;
    public int c;
    public long d;
    public String e = "";

    private FormatIdOuterClass$FormatId() {
    }

    public static FormatIdOuterClass$FormatId getDefaultInstance() {
        return defaultInstance;
    }

    public static FormatIdOuterClass$FormatId parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", "d", "e"};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1003\u0001\u0003\u1008\u0002", objArr);
            case 3:
                return new FormatIdOuterClass$FormatId();
            case 4:
                return new FormatIdBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        FormatIdOuterClass$FormatId formatIdOuterClass$FormatId = new FormatIdOuterClass$FormatId();
        defaultInstance = formatIdOuterClass$FormatId;
        GeneratedMessageLite.registerDefaultInstance(FormatIdOuterClass$FormatId.class, formatIdOuterClass$FormatId);
    }
}
