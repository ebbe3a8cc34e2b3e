package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

import unnamed.FieldlessMessage;

/**
 * The server's policy for the client's next media request (how far to buffer, when to ask again,
 * how long to block or defer), sent as a part of a streamed response. Its fields are not known from
 * the tree (no field numbers appear anywhere), so it is written with none in its message info: a
 * parsed value keeps its bytes as unknown fields. The fields below are plain Java fields (not on the
 * wire: numbers unknown), the ones its readers take; they keep their defaults. Presence bits in
 * presenceBits as the readers test them: maxBufferedMs 2, deferMs 8.
 */
public final class NextRequestPolicyOuterClass$NextRequestPolicy extends FieldlessMessage {
    public static final NextRequestPolicyOuterClass$NextRequestPolicy DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. */
    public int presenceBits;
    /** Not on the wire: number unknown. How far ahead to buffer, in milliseconds. */
    public int maxBufferedMs;
    /** Not on the wire: number unknown. The interval before the next request, in milliseconds. */
    public int nextRequestMs;
    /** Not on the wire: number unknown. How long requests are blocked, in milliseconds. */
    public int blockMs;
    /** Not on the wire: number unknown. How long requests are deferred, in milliseconds. */
    public int deferMs;
    /** Not on the wire: number unknown. The key of the pusher the policy is meant for. */
    public String pusherKey = "";

    static {
        final NextRequestPolicyOuterClass$NextRequestPolicy defaultInstance = new NextRequestPolicyOuterClass$NextRequestPolicy();
        registerDefaultInstance(NextRequestPolicyOuterClass$NextRequestPolicy.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private NextRequestPolicyOuterClass$NextRequestPolicy() {
    }

    public static NextRequestPolicyOuterClass$NextRequestPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NextRequestPolicyOuterClass$NextRequestPolicy parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected NextRequestPolicyOuterClass$NextRequestPolicy defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NextRequestPolicyOuterClass$NextRequestPolicy newInstance() {
        return new NextRequestPolicyOuterClass$NextRequestPolicy();
    }
}
