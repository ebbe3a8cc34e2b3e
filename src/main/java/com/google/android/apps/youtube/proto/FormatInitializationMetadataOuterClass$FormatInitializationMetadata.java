package com.google.android.apps.youtube.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

import unnamed.FormatInitMetadataBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The initialization metadata of one format. Its own fields are not declared: their field numbers
 * appear nowhere in the tree. Until they are, a parsed value keeps all its data as unknown fields,
 * so it is written back, compared and hashed whole.
 */
public final class FormatInitializationMetadataOuterClass$FormatInitializationMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FormatInitializationMetadataOuterClass$FormatInitializationMetadata defaultInstance;
    private byte memoizedIsInitialized = 2;

    private FormatInitializationMetadataOuterClass$FormatInitializationMetadata() {
    }

    public static FormatInitializationMetadataOuterClass$FormatInitializationMetadata getDefaultInstance() {
        return defaultInstance;
    }

    public static FormatInitializationMetadataOuterClass$FormatInitializationMetadata parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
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
                return new FormatInitializationMetadataOuterClass$FormatInitializationMetadata();
            case 4:
                return new FormatInitMetadataBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitializationMetadata = new FormatInitializationMetadataOuterClass$FormatInitializationMetadata();
        defaultInstance = formatInitializationMetadata;
        GeneratedMessageLite.registerDefaultInstance(FormatInitializationMetadataOuterClass$FormatInitializationMetadata.class, formatInitializationMetadata);
    }
}
