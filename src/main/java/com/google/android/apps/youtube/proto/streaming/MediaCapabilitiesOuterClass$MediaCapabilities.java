package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import unnamed.CapabilityEntry;
import unnamed.MediaCapabilitiesBuilder;
import unnamed.MediaCapabilityEntryBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class MediaCapabilitiesOuterClass$MediaCapabilities extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaCapabilitiesOuterClass$MediaCapabilities defaultInstance;
    public int b;
    public int e;
    public ProtobufList c = emptyProtobufList();
    public ProtobufList d = emptyProtobufList();

    static {
        MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilitiesOuterClass$MediaCapabilities = new MediaCapabilitiesOuterClass$MediaCapabilities();
        defaultInstance = mediaCapabilitiesOuterClass$MediaCapabilities;
        GeneratedMessageLite.registerDefaultInstance(MediaCapabilitiesOuterClass$MediaCapabilities.class, mediaCapabilitiesOuterClass$MediaCapabilities);
    }

    private MediaCapabilitiesOuterClass$MediaCapabilities() {
        emptyIntList();
    }

    public static MediaCapabilitiesOuterClass$MediaCapabilities getDefaultInstance() {
        return defaultInstance;
    }

    public static MediaCapabilitiesOuterClass$MediaCapabilities parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", MediaCapabilityEntryBuilder.class, "d", CapabilityEntry.class, "e"};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0002\u0000\u0001\u001b\u0002\u001b\u0005\u1004\u0001", objArr);
            case 3:
                return new MediaCapabilitiesOuterClass$MediaCapabilities();
            case 4:
                return new MediaCapabilitiesBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
