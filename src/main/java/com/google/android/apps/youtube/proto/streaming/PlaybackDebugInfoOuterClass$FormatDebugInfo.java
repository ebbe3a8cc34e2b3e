package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

import unnamed.FormatDebugInfoBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class PlaybackDebugInfoOuterClass$FormatDebugInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackDebugInfoOuterClass$FormatDebugInfo defaultInstance;
    public FormatIdOuterClass$FormatId b;
    private int d;
    public ProtobufList c = emptyProtobufList();

    static {
        PlaybackDebugInfoOuterClass$FormatDebugInfo playbackDebugInfoOuterClass$FormatDebugInfo = new PlaybackDebugInfoOuterClass$FormatDebugInfo();
        defaultInstance = playbackDebugInfoOuterClass$FormatDebugInfo;
        GeneratedMessageLite.registerDefaultInstance(PlaybackDebugInfoOuterClass$FormatDebugInfo.class, playbackDebugInfoOuterClass$FormatDebugInfo);
    }

    private PlaybackDebugInfoOuterClass$FormatDebugInfo() {
    }

    public static PlaybackDebugInfoOuterClass$FormatDebugInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static PlaybackDebugInfoOuterClass$FormatDebugInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"d", "b", "c", PlaybackDebugInfoOuterClass$DebugInfo.class};
                return newMessageInfo(defaultInstance, "\u0004\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0001\u0000\u0002\u1009\u0001\u0003\u001b", objArr);
            case 3:
                return new PlaybackDebugInfoOuterClass$FormatDebugInfo();
            case 4:
                return new FormatDebugInfoBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
