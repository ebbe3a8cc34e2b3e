package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import unnamed.DebugInfoBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackDebugInfoOuterClass$DebugInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackDebugInfoOuterClass$DebugInfo defaultInstance;
    private int d;
    public String b = "";
    public String c = "";

    static {
        PlaybackDebugInfoOuterClass$DebugInfo playbackDebugInfoOuterClass$DebugInfo = new PlaybackDebugInfoOuterClass$DebugInfo();
        defaultInstance = playbackDebugInfoOuterClass$DebugInfo;
        GeneratedMessageLite.registerDefaultInstance(PlaybackDebugInfoOuterClass$DebugInfo.class, playbackDebugInfoOuterClass$DebugInfo);
    }

    private PlaybackDebugInfoOuterClass$DebugInfo() {
    }

    public static PlaybackDebugInfoOuterClass$DebugInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static PlaybackDebugInfoOuterClass$DebugInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"d", "b", "c"};
                return newMessageInfo(defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", objArr);
            case 3:
                return new PlaybackDebugInfoOuterClass$DebugInfo();
            case 4:
                return new DebugInfoBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
