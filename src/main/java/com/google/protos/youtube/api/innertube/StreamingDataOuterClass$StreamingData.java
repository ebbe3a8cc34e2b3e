package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import unnamed.FieldlessMessage;
import unnamed.StreamingDataBuilder;

/**
 * The innertube streaming-data message of a player response: the progressive and adaptive format
 * streams of a video, its manifest URL and how long the stream URLs stay valid. VideoStreamingData
 * wraps it.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): formats, adaptiveFormats, expiresInSeconds, manifestUrl, serverAbrStreamingUrl.
 * They are plain Java fields, not in the message info, that stay at their defaults (empty lists, 0, "").
 */
public final class StreamingDataOuterClass$StreamingData extends FieldlessMessage {
    public static final StreamingDataOuterClass$StreamingData DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The progressive (muxed) format streams. */
    public Internal.ProtobufList formats = emptyProtobufList();
    /** Not on the wire: number unknown. The adaptive (audio-only or video-only) format streams. */
    public Internal.ProtobufList adaptiveFormats = emptyProtobufList();
    /** Not on the wire: number unknown. Seconds the stream URLs stay valid; 0 or less: no expiry. */
    public long expiresInSeconds;
    /** Not on the wire: number unknown. The manifest URL, empty when there is none. */
    public String manifestUrl = "";
    /** Not on the wire: number unknown. The server-ABR (SABR) streaming URL, empty when there is none. */
    public String serverAbrStreamingUrl = "";

    static {
        final StreamingDataOuterClass$StreamingData defaultInstance = new StreamingDataOuterClass$StreamingData();
        registerDefaultInstance(StreamingDataOuterClass$StreamingData.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private StreamingDataOuterClass$StreamingData() {
    }

    public static StreamingDataOuterClass$StreamingData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StreamingDataOuterClass$StreamingData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StreamingDataOuterClass$StreamingData newInstance() {
        return new StreamingDataOuterClass$StreamingData();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new StreamingDataBuilder();
    }
}
