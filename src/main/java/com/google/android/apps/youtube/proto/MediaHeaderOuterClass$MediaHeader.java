package com.google.android.apps.youtube.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;

import unnamed.MediaHeaderBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The header sent ahead of one pushed media segment. Its own fields are not declared: their field
 * numbers appear nowhere in the tree. Until they are, a parsed value keeps all its data as unknown fields,
 * so it is written back, compared and hashed whole.
 */
public final class MediaHeaderOuterClass$MediaHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaHeaderOuterClass$MediaHeader defaultInstance;
    private byte memoizedIsInitialized = 2;
    /** Not on the wire: numbers unknown. Stays 0 on a parsed header. */
    public long contentLength;
    /** Not on the wire: numbers unknown. Stays false on a parsed header. */
    public boolean initSegment;
    /** Not on the wire: numbers unknown. Stays null on a parsed header. */
    public TimeRangeOuterClass$TimeRange timeRange;
    /** Not on the wire: numbers unknown. Stays null on a parsed header. */
    public FormatIdOuterClass$FormatId formatId;
    /** Not on the wire: numbers unknown. Stays 0 on a parsed header. */
    public long startPosition;
    /** Not on the wire: numbers unknown. Stays 0 on a parsed header. */
    public long endPosition;
    /** Not on the wire: numbers unknown. Stays 0 on a parsed header. */
    public long durationHint;

    private MediaHeaderOuterClass$MediaHeader() {
    }

    public static MediaHeaderOuterClass$MediaHeader getDefaultInstance() {
        return defaultInstance;
    }

    public static MediaHeaderOuterClass$MediaHeader parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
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
                return new MediaHeaderOuterClass$MediaHeader();
            case 4:
                return new MediaHeaderBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        MediaHeaderOuterClass$MediaHeader mediaHeader = new MediaHeaderOuterClass$MediaHeader();
        defaultInstance = mediaHeader;
        GeneratedMessageLite.registerDefaultInstance(MediaHeaderOuterClass$MediaHeader.class, mediaHeader);
    }
}
