package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.MediaSourceInfoBuilder;

/**
 * The media source info message handed along with pushed media. Its own fields are not declared:
 * their field numbers appear nowhere in the tree. Until they are, a parsed value keeps all its
 * data as unknown fields, so it is written back, compared and hashed whole.
 */
public final class MediaSource$MediaSourceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MediaSource$MediaSourceInfo DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        MediaSource$MediaSourceInfo mediaSourceInfo = new MediaSource$MediaSourceInfo();
        DEFAULT_INSTANCE = mediaSourceInfo;
        GeneratedMessageLite.registerDefaultInstance(MediaSource$MediaSourceInfo.class, mediaSourceInfo);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(mediaSourceInfo);
    }

    private MediaSource$MediaSourceInfo() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new MediaSource$MediaSourceInfo();
            case 4:
                return new MediaSourceInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
