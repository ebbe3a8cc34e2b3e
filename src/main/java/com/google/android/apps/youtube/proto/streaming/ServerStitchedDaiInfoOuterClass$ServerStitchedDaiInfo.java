package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import unnamed.ServerStitchedDaiInfoBuilder;

/**
 * The server-stitched DAI info message that StitchedUrlProvider hands out. Its own fields are not
 * declared: their field numbers appear nowhere in the tree. Until they are, a parsed value keeps
 * all its data as unknown fields, so it is written back, compared and hashed whole.
 */
public final class ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo defaultInstance;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo message = new ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo() {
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
                return new ServerStitchedDaiInfoOuterClass$ServerStitchedDaiInfo();
            case 4:
                return new ServerStitchedDaiInfoBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
