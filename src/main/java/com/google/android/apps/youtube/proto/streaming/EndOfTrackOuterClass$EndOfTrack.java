package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

import unnamed.EndOfTrackBuilder;
import unnamed.TrackTypeChecker;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EndOfTrackOuterClass$EndOfTrack extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EndOfTrackOuterClass$EndOfTrack defaultInstance;
    private int c;
    public int b = 1;

    private EndOfTrackOuterClass$EndOfTrack() {
    }

    public static EndOfTrackOuterClass$EndOfTrack getDefaultInstance() {
        return defaultInstance;
    }

    public static EndOfTrackOuterClass$EndOfTrack parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"c", "b", TrackTypeChecker.instance};
                return newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", objArr);
            case 3:
                return new EndOfTrackOuterClass$EndOfTrack();
            case 4:
                return new EndOfTrackBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        EndOfTrackOuterClass$EndOfTrack endOfTrackOuterClass$EndOfTrack = new EndOfTrackOuterClass$EndOfTrack();
        defaultInstance = endOfTrackOuterClass$EndOfTrack;
        GeneratedMessageLite.registerDefaultInstance(EndOfTrackOuterClass$EndOfTrack.class, endOfTrackOuterClass$EndOfTrack);
    }
}
