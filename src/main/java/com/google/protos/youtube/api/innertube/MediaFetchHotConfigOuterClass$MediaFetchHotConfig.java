package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import unnamed.MediaFetchHotConfigBuilder;

/**
 * The media fetch hot config: the part of the player's media config that may change during a
 * playback and is pushed to the fetch controller (onHotConfig). Its own fields are not declared:
 * their field numbers appear nowhere in the tree. Until they are, a parsed value keeps all its
 * data as unknown fields, so it is passed on, written back, compared and hashed whole.
 */
public final class MediaFetchHotConfigOuterClass$MediaFetchHotConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MediaFetchHotConfigOuterClass$MediaFetchHotConfig DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig message = new MediaFetchHotConfigOuterClass$MediaFetchHotConfig();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(MediaFetchHotConfigOuterClass$MediaFetchHotConfig.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private MediaFetchHotConfigOuterClass$MediaFetchHotConfig() {
    }

    public static MediaFetchHotConfigOuterClass$MediaFetchHotConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                return new MediaFetchHotConfigOuterClass$MediaFetchHotConfig();
            case 4:
                return new MediaFetchHotConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
