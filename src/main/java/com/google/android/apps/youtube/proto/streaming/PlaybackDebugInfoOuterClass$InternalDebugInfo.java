package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

import unnamed.InternalDebugInfoBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class PlaybackDebugInfoOuterClass$InternalDebugInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackDebugInfoOuterClass$InternalDebugInfo defaultInstance;
    public ProtobufList b = emptyProtobufList();

    static {
        PlaybackDebugInfoOuterClass$InternalDebugInfo playbackDebugInfoOuterClass$InternalDebugInfo = new PlaybackDebugInfoOuterClass$InternalDebugInfo();
        defaultInstance = playbackDebugInfoOuterClass$InternalDebugInfo;
        GeneratedMessageLite.registerDefaultInstance(PlaybackDebugInfoOuterClass$InternalDebugInfo.class, playbackDebugInfoOuterClass$InternalDebugInfo);
    }

    private PlaybackDebugInfoOuterClass$InternalDebugInfo() {
    }

    public static PlaybackDebugInfoOuterClass$InternalDebugInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static PlaybackDebugInfoOuterClass$InternalDebugInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"b", PlaybackDebugInfoOuterClass$FormatDebugInfo.class};
                return newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objArr);
            case 3:
                return new PlaybackDebugInfoOuterClass$InternalDebugInfo();
            case 4:
                return new InternalDebugInfoBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
