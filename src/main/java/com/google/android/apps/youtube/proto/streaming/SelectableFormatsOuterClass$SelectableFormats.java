package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import java.nio.ByteBuffer;
import unnamed.FieldlessMessage;
import unnamed.SelectableFormatsBuilder;

/**
 * The selectable-formats part of a onesie response: the video (b) and audio (c) format entries a player may
 * pick from, sent to the pusher named by pusherKey.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): pusherKey, b, c. They are plain Java fields, not in the message info,
 * that stay at their defaults (empty string, empty lists).
 */
public final class SelectableFormatsOuterClass$SelectableFormats extends FieldlessMessage {
    public static final SelectableFormatsOuterClass$SelectableFormats defaultInstance;

    /** Not on the wire: number unknown. */
    public String pusherKey = "";
    /** Not on the wire: number unknown. The video format entries. */
    public ProtobufList b = emptyProtobufList();
    /** Not on the wire: number unknown. The audio format entries. */
    public ProtobufList c = emptyProtobufList();

    static {
        final SelectableFormatsOuterClass$SelectableFormats instance = new SelectableFormatsOuterClass$SelectableFormats();
        registerDefaultInstance(SelectableFormatsOuterClass$SelectableFormats.class, defaultInstance = instance);
    }

    private SelectableFormatsOuterClass$SelectableFormats() {
    }

    public static SelectableFormatsOuterClass$SelectableFormats parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected SelectableFormatsOuterClass$SelectableFormats defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected SelectableFormatsOuterClass$SelectableFormats newInstance() {
        return new SelectableFormatsOuterClass$SelectableFormats();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SelectableFormatsBuilder();
    }
}
