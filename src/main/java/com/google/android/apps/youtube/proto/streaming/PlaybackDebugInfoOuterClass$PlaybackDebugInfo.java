package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import unnamed.PlaybackDebugInfoBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackDebugInfoOuterClass$PlaybackDebugInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackDebugInfoOuterClass$PlaybackDebugInfo defaultInstance;
    public int b;
    public PlaybackDebugInfoOuterClass$InternalDebugInfo c;

    static {
        PlaybackDebugInfoOuterClass$PlaybackDebugInfo playbackDebugInfoOuterClass$PlaybackDebugInfo = new PlaybackDebugInfoOuterClass$PlaybackDebugInfo(0);
        defaultInstance = playbackDebugInfoOuterClass$PlaybackDebugInfo;
        GeneratedMessageLite.registerDefaultInstance(PlaybackDebugInfoOuterClass$PlaybackDebugInfo.class, playbackDebugInfoOuterClass$PlaybackDebugInfo);
    }

    private PlaybackDebugInfoOuterClass$PlaybackDebugInfo() {
    }

    public PlaybackDebugInfoOuterClass$PlaybackDebugInfo(int i) {
    }

    public static PlaybackDebugInfoOuterClass$PlaybackDebugInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static PlaybackDebugInfoOuterClass$PlaybackDebugInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c"};
                return newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objArr);
            case 3:
                return new PlaybackDebugInfoOuterClass$PlaybackDebugInfo(0);
            case 4:
                return new PlaybackDebugInfoBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
