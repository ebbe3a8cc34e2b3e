package com.google.android.libraries.youtube.innertube.model.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Predicate;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import j$.util.Optional;

import unnamed.PayloadHolder;
import unnamed.StreamingDataBuilder;
import unnamed.VideoDetails;

/**
 * The streaming data of one video: the innertube streaming-data message with the video details it
 * belongs to, the response's key bytes, caption tracks, the time window the stream URLs are valid in,
 * the 3D renderer, the base URL and the playback (stream) type worked out by
 * VideoStreamingDataBuilder.build().
 *
 * <p>Stream types, as the builder derives them: 0 not playable, 1 on demand, 8 live without DVR,
 * 9 and 10 live with DVR (10 the extended type), 11 and 12 post-live DVR (12 the extended type).
 */
public final class VideoStreamingData implements Parcelable {
    // The parcel reader is VideoStreamingDataCreator, which reads the order writeToParcel writes. It
    // is not yet held here as CREATOR: it does not compile (it needs the video-kind enum, whose
    // numbers appear nowhere, and the video-details fields, which the tree does not hold yet), and a
    // reference to it would keep this class, and every user of it, out of the build. Until it is
    // linked, a parcelled VideoStreamingData cannot be read back.

    /**
     * Read and dropped by helpers of this class (format filters, the builder, the creator); the
     * read only makes sure this class is initialised first.
     */
    public static long INIT_MARKER;

    /**
     * Streaming data with nothing to play: default streaming-data message and video details, no
     * key bytes, no expiry, start 0, renderer type 0, empty base URL and stream type 0. These are
     * the values VideoStreamingDataBuilder.build() gives for two default messages.
     */
    public static final VideoStreamingData EMPTY;

    public final StreamingDataOuterClass$StreamingData streamingData;
    public final VideoDetails videoDetails;
    public final byte[] keyBytes;
    /** The caption-tracks message of the response, or null. Not parcelled: null after a parcel round trip. */
    public final MessageLite captionTracks;
    /** When the stream URLs stop being valid, in ms; Long.MAX_VALUE when they never do. */
    public final long expiryMs;
    /** When the streaming data was received, in ms. */
    public final long startTimeMs;
    public final PlayerThreedRendererModel threedRenderer;
    public final String baseUrl;
    /** The playback type; see the class comment. */
    public final int streamType;
    /** Whether the stream type is a live one (see isLiveStreamType). */
    public final boolean isLive;
    /** The media config flag of the player config the data was built with. */
    public final boolean configFlag;
    public final boolean isLocal;
    /** Not parcelled: null after a parcel round trip. */
    public final PayloadHolder payloadHolder;
    public final boolean autoplayEnabled;
    public final boolean muted;
    /** Set on data whose formats were filtered to drop AV1 (see filterFormats). Not parcelled. */
    public final boolean av1Filtered;
    /** Set on data whose formats were filtered to drop high frame rates (see filterFormats). Not parcelled. */
    public final boolean hfrFiltered;

    static {
        INIT_MARKER = 0L;
        EMPTY = new VideoStreamingData(StreamingDataOuterClass$StreamingData.getDefaultInstance(),
                VideoDetails.DEFAULT_INSTANCE, Internal.EMPTY_BYTE_ARRAY, null, Long.MAX_VALUE, 0L,
                new PlayerThreedRendererModel(0), "", 0, false, false, null, false, false);
    }

    public VideoStreamingData(StreamingDataOuterClass$StreamingData streamingData, VideoDetails videoDetails,
            byte[] keyBytes, MessageLite captionTracks, long expiryMs, long startTimeMs,
            PlayerThreedRendererModel threedRenderer, String baseUrl, int streamType, boolean configFlag,
            boolean isLocal, PayloadHolder payloadHolder, boolean autoplayEnabled, boolean muted) {
        this(streamingData, videoDetails, keyBytes, captionTracks, expiryMs, startTimeMs, threedRenderer, baseUrl,
                streamType, configFlag, isLocal, payloadHolder, autoplayEnabled, muted, false, false);
    }

    private VideoStreamingData(StreamingDataOuterClass$StreamingData streamingData, VideoDetails videoDetails,
            byte[] keyBytes, MessageLite captionTracks, long expiryMs, long startTimeMs,
            PlayerThreedRendererModel threedRenderer, String baseUrl, int streamType, boolean configFlag,
            boolean isLocal, PayloadHolder payloadHolder, boolean autoplayEnabled, boolean muted,
            boolean av1Filtered, boolean hfrFiltered) {
        streamingData.getClass();
        videoDetails.getClass();
        this.streamingData = streamingData;
        this.videoDetails = videoDetails;
        this.keyBytes = keyBytes;
        this.captionTracks = captionTracks;
        this.expiryMs = expiryMs;
        this.startTimeMs = startTimeMs;
        this.threedRenderer = threedRenderer;
        this.baseUrl = baseUrl;
        this.streamType = streamType;
        this.isLive = isLiveStreamType(streamType);
        this.configFlag = configFlag;
        this.isLocal = isLocal;
        this.payloadHolder = payloadHolder;
        this.autoplayEnabled = autoplayEnabled;
        this.muted = muted;
        this.av1Filtered = av1Filtered;
        this.hfrFiltered = hfrFiltered;
    }

    /**
     * A copy whose streaming data keeps, in order, only the progressive and adaptive formats the
     * filter accepts, marked with the given AV1 and high-frame-rate filter flags. Every other value
     * is carried over unchanged.
     */
    public final VideoStreamingData filterFormats(Predicate filter, boolean av1Filtered, boolean hfrFiltered) {
        StreamingDataOuterClass$StreamingData data = this.streamingData;
        StreamingDataBuilder builder = (StreamingDataBuilder) data.toBuilder();
        builder.clearFormats();
        for (Object format : data.formats) {
            if (filter.apply(format)) {
                builder.addFormats(format);
            }
        }
        builder.clearAdaptiveFormats();
        for (Object format : data.adaptiveFormats) {
            if (filter.apply(format)) {
                builder.addAdaptiveFormats(format);
            }
        }
        builder.setExpiresInSeconds(data.expiresInSeconds);
        builder.setManifestUrl(data.manifestUrl);
        builder.setServerAbrStreamingUrl(data.serverAbrStreamingUrl);
        return new VideoStreamingData((StreamingDataOuterClass$StreamingData) builder.build(), this.videoDetails,
                this.keyBytes, this.captionTracks, this.expiryMs, this.startTimeMs, this.threedRenderer, this.baseUrl,
                this.streamType, this.configFlag, this.isLocal, this.payloadHolder, this.autoplayEnabled, this.muted,
                av1Filtered, hfrFiltered);
    }

    /** Live stream types: 8 (no DVR), 9 and 10 (DVR). Post-live types 11 and 12 are not live. */
    public static boolean isLiveStreamType(int streamType) {
        switch (streamType) {
            case 8:
            case 9:
            case 10:
                return true;
            default:
                return false;
        }
    }

    /** Of the live stream types, 9 and 10 are low latency; 8 is not. */
    public final boolean isLowLatency() {
        return this.streamType == 9 || this.streamType == 10;
    }

    /**
     * The server-ABR streaming URL of the streaming data, parsed; empty when the message has none.
     */
    public final Optional getSabrStreamingUri() {
        String url = this.streamingData.serverAbrStreamingUrl;
        return url.isEmpty() ? Optional.empty() : Optional.of(Uri.parse(url));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the order VideoStreamingDataCreator reads: streaming data bytes, key bytes, renderer,
     * video id, length in ms, expiry, start, view count, kind, base URL, stream type, config flag,
     * video details bytes, local, autoplay and muted flags (booleans as 1 or 0).
     *
     * <p>The video id, length, view count and kind are a fallback copy of the video details: the
     * reader rebuilds the details from them only when the parcelled details are missing or have no
     * video id. Those video-details fields are not in the tree yet (the message holds none), so their
     * defaults are written: "", 0, 0 and kind 0.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.streamingData.toByteArray());
        dest.writeByteArray(this.keyBytes);
        this.threedRenderer.writeToParcel(dest, flags);
        dest.writeString("");
        dest.writeLong(0L);
        dest.writeLong(this.expiryMs);
        dest.writeLong(this.startTimeMs);
        dest.writeInt(0);
        dest.writeInt(0);
        dest.writeString(this.baseUrl);
        dest.writeInt(this.streamType);
        dest.writeInt(this.configFlag ? 1 : 0);
        dest.writeByteArray(this.videoDetails.toByteArray());
        dest.writeInt(this.isLocal ? 1 : 0);
        dest.writeInt(this.autoplayEnabled ? 1 : 0);
        dest.writeInt(this.muted ? 1 : 0);
    }
}
