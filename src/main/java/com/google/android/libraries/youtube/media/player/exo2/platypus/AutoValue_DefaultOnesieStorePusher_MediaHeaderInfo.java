/*
 * Immutable value describing one media header: the header proto, whether the segment is an init
 * segment or self-initializing, its MIME type and an optional track type. The constructor rejects
 * a null header or MIME type, so equals, hashCode and toString call methods on those two without
 * checks, while the nullable track type goes through Objects helpers. The accessors carry the
 * abstract parent's names, which do not match the field names.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;

import unnamed.TrackType;

import java.util.Objects;

final class AutoValue_DefaultOnesieStorePusher_MediaHeaderInfo extends DefaultOnesieStorePusher$MediaHeaderInfo {
    private final MediaHeaderOuterClass$MediaHeader mediaHeader;
    private final boolean isInitSegmentOrSelfInitializing;
    private final String mimeType;
    private final TrackType trackType;

    /**
     * The header is checked before the MIME type, so when both are null the exception message
     * names mediaHeader.
     */
    public AutoValue_DefaultOnesieStorePusher_MediaHeaderInfo(final MediaHeaderOuterClass$MediaHeader mediaHeader, final boolean isInitSegmentOrSelfInitializing, final String mimeType, final TrackType trackType) {
        if (mediaHeader != null) {
            this.mediaHeader = mediaHeader;
            this.isInitSegmentOrSelfInitializing = isInitSegmentOrSelfInitializing;
            if (mimeType != null) {
                this.mimeType = mimeType;
                this.trackType = trackType;
                return;
            }
            throw new NullPointerException("Null mimeType");
        }
        throw new NullPointerException("Null mediaHeader");
    }

    @Override
    public final MediaHeaderOuterClass$MediaHeader getMediaHeader() {
        return this.mediaHeader;
    }

    /**
     * getLabel returns the MIME type.
     */
    @Override
    public final String getLabel() {
        return this.mimeType;
    }

    /**
     * isReady returns the init-segment-or-self-initializing flag.
     */
    @Override
    public final boolean isReady() {
        return this.isInitSegmentOrSelfInitializing;
    }

    @Override
    public final TrackType getFormatKey() {
        // getFormatKey returns the track type and may return null.
        return this.trackType;
    }

    @Override
    public final String toString() {
        final MediaHeaderOuterClass$MediaHeader mediaHeader = this.mediaHeader;
        final boolean isInitSegmentOrSelfInitializing = this.isInitSegmentOrSelfInitializing;
        final String mimeType = this.mimeType;
        // The track type is printed through its value field, or as the literal "null" when absent.
        final String value = this.trackType == null ? "null" : String.valueOf(this.trackType.value);
        final StringBuilder sb = new StringBuilder();
        sb.append("MediaHeaderInfo{mediaHeader=");
        sb.append(mediaHeader.toString());
        sb.append(", isInitSegmentOrSelfInitializing=");
        sb.append(isInitSegmentOrSelfInitializing);
        sb.append(", mimeType=");
        sb.append(mimeType);
        sb.append(", trackType=");
        sb.append(value);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MediaHeaderInfo implementation and compares through its accessors. The
        // pairing of getter to field must therefore match on both sides for equals to be
        // symmetric.
        if (o instanceof DefaultOnesieStorePusher$MediaHeaderInfo) {
            final DefaultOnesieStorePusher$MediaHeaderInfo defaultOnesieStorePusher$MediaHeaderInfo = (DefaultOnesieStorePusher$MediaHeaderInfo)o;
            return this.mediaHeader.equals(defaultOnesieStorePusher$MediaHeaderInfo.getMediaHeader()) && this.isInitSegmentOrSelfInitializing == defaultOnesieStorePusher$MediaHeaderInfo.isReady() && this.mimeType.equals(defaultOnesieStorePusher$MediaHeaderInfo.getLabel()) && Objects.equals(this.trackType, defaultOnesieStorePusher$MediaHeaderInfo.getFormatKey());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int value = this.mediaHeader.hashCode();
        int n;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        if (this.isInitSegmentOrSelfInitializing) {
            n = 1231;
        }
        else {
            n = 1237;
        }
        // Starting from 1000003 (0xF4243), each field's hash is XORed in and the running result is
        // multiplied by 1000003, in field order. A null trackType contributes 0.
        return (((value ^ 0xF4243) * 1000003 ^ n) * 1000003 ^ this.mimeType.hashCode()) * 1000003 ^ Objects.hashCode(this.trackType);
    }
}
