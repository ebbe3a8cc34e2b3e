package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

import unnamed.FieldlessMessage;

/**
 * The server's policy for starting playback, sent as a part of a streamed response. Its fields are
 * not known from the tree (no field numbers appear anywhere), so it is written with none in its
 * message info: a parsed value keeps its bytes as unknown fields. The field below is a plain Java
 * field (not on the wire: number unknown), the one its readers take; it keeps its default.
 */
public final class PlaybackStartPolicyOuterClass$PlaybackStartPolicy extends FieldlessMessage {
    public static final PlaybackStartPolicyOuterClass$PlaybackStartPolicy DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The key of the pusher the policy is meant for. */
    public String pusherKey = "";

    static {
        final PlaybackStartPolicyOuterClass$PlaybackStartPolicy defaultInstance = new PlaybackStartPolicyOuterClass$PlaybackStartPolicy();
        registerDefaultInstance(PlaybackStartPolicyOuterClass$PlaybackStartPolicy.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlaybackStartPolicyOuterClass$PlaybackStartPolicy() {
    }

    public static PlaybackStartPolicyOuterClass$PlaybackStartPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PlaybackStartPolicyOuterClass$PlaybackStartPolicy parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected PlaybackStartPolicyOuterClass$PlaybackStartPolicy defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlaybackStartPolicyOuterClass$PlaybackStartPolicy newInstance() {
        return new PlaybackStartPolicyOuterClass$PlaybackStartPolicy();
    }
}
