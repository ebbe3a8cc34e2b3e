package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.nio.ByteBuffer;
import unnamed.FieldlessMessage;
import unnamed.RequestIdentifierBuilder;

/**
 * The request-identifier part of a onesie response: the request id (value) for the pusher named by
 * pusherKey.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): pusherKey, value. They are plain Java fields, not in the message info,
 * that stay at their defaults (empty strings).
 */
public final class RequestIdentifierOuterClass$RequestIdentifier extends FieldlessMessage {
    public static final RequestIdentifierOuterClass$RequestIdentifier defaultInstance;

    /** Not on the wire: number unknown. */
    public String pusherKey = "";
    /** Not on the wire: number unknown. The request id. */
    public String value = "";

    static {
        final RequestIdentifierOuterClass$RequestIdentifier instance = new RequestIdentifierOuterClass$RequestIdentifier();
        registerDefaultInstance(RequestIdentifierOuterClass$RequestIdentifier.class, defaultInstance = instance);
    }

    private RequestIdentifierOuterClass$RequestIdentifier() {
    }

    public static RequestIdentifierOuterClass$RequestIdentifier parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected RequestIdentifierOuterClass$RequestIdentifier defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected RequestIdentifierOuterClass$RequestIdentifier newInstance() {
        return new RequestIdentifierOuterClass$RequestIdentifier();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new RequestIdentifierBuilder();
    }
}
