package com.google.android.libraries.youtube.innertube.model.media;

import java.util.Objects;

import unnamed.FormatInfo;

/**
 * One playable format stream of a video: the innertube format-stream message, the id of the video
 * it belongs to, and a flag kept with it across parcels.
 *
 * <p>The format-stream message is {@link FormatInfo}; its field numbers appear nowhere, so its
 * fields are plain Java fields, not on the wire.
 */
public final class FormatStreamModel {
    /**
     * Whether streams above 3840x2160 (up to 7680x4320) are considered playable when sizes are
     * mapped to resolution tiers.
     */
    public static boolean highResolutionSupported;

    public final FormatInfo proto;
    public final String videoId;
    public final boolean flag;
    /** The bitrate of the format-stream message, as given. */
    public final int bitrate;
    /** The itag of the format-stream message, as given. */
    public final int itag;

    /**
     * The fourth argument is passed as null by every caller in the tree and nothing reads it back,
     * so it is not kept.
     */
    public FormatStreamModel(FormatInfo proto, String videoId, boolean flag, Object unused) {
        proto.getClass();
        this.proto = proto;
        this.bitrate = proto.bitrate;
        this.itag = proto.itag;
        this.videoId = videoId;
        this.flag = flag;
    }

    /**
     * Whether this is a VP9 stream: its itag is one of the VP9 itags (ItagRegistry.itagLazy11, the
     * set HdrFormatController and FormatSelectionResult read as VP9's).
     */
    public final boolean isVp9() {
        return ((java.util.Set) unnamed.ItagRegistry.itagLazy11.get()).contains(Integer.valueOf(this.proto.itag));
    }

    /**
     * Whether the format's HDR check reads the format-stream message itself rather than the HDR
     * itag set; nothing in the tree sets it, so it reads false.
     */
    public boolean hasFormatInfo;

    /** Whether the format-stream message is an HDR format: its itag is one of the HDR itags. */
    public static boolean isHdrFormat(FormatInfo proto) {
        return ((java.util.Set) unnamed.ItagRegistry.itagLazy47.get()).contains(Integer.valueOf(proto.itag));
    }

    /** Whether this is a video stream: its mime type is a video/ type. */
    public final boolean isVideo() {
        return this.proto.mimeType.startsWith("video/");
    }

    /** Whether this is an H.264 stream: its codecs parameter names avc1. */
    public final boolean isH264() {
        return this.proto.mimeType.contains("avc1");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormatStreamModel)) {
            return false;
        }
        FormatStreamModel that = (FormatStreamModel) obj;
        return this.proto.equals(that.proto)
                && Objects.equals(this.videoId, that.videoId)
                && this.flag == that.flag;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.proto, this.videoId, this.flag);
    }

    @Override
    public final String toString() {
        return "FormatStreamModel(videoId=" + this.videoId + ", flag=" + this.flag + ", proto=" + this.proto + ")";
    }
}
