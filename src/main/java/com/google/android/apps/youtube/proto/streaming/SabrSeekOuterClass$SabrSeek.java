package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.nio.ByteBuffer;

import unnamed.SabrSeekBuilder;

/**
 * The seek message of a streaming response. Its own fields are not declared: their field numbers
 * appear nowhere in the tree. Until they are, a parsed value keeps all its data as unknown fields.
 */
public final class SabrSeekOuterClass$SabrSeek extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SabrSeekOuterClass$SabrSeek defaultInstance;
    private byte memoizedIsInitialized = 2;

    private SabrSeekOuterClass$SabrSeek() {
    }

    public static SabrSeekOuterClass$SabrSeek parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0000\u0000", new Object[0]);
            case 3:
                return new SabrSeekOuterClass$SabrSeek();
            case 4:
                return new SabrSeekBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        SabrSeekOuterClass$SabrSeek sabrSeek = new SabrSeekOuterClass$SabrSeek();
        defaultInstance = sabrSeek;
        GeneratedMessageLite.registerDefaultInstance(SabrSeekOuterClass$SabrSeek.class, sabrSeek);
    }
}
