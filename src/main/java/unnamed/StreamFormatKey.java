/*
 * Value key of video id, format id and format index, equal only to another StreamFormatKey with
 * all three equal.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import j$.util.Objects;

public final class StreamFormatKey extends ValueBase {
    public final int formatIndex;
    public final FormatIdOuterClass$FormatId formatId;
    public final String videoId;

    public StreamFormatKey(String videoId, FormatIdOuterClass$FormatId formatId, int formatIndex) {
        this.videoId = videoId;
        this.formatId = formatId;
        this.formatIndex = formatIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StreamFormatKey)) {
            return false;
        }
        StreamFormatKey streamFormatKey = (StreamFormatKey) obj;
        // Objects.equals and Objects.hashCode accept null fields, treating two nulls as equal and
        // hashing null to 0.
        return this.formatIndex == streamFormatKey.formatIndex && Objects.equals(this.videoId, streamFormatKey.videoId) && Objects.equals(this.formatId, streamFormatKey.formatId);
    }

    @Override
    public final int hashCode() {
        // Example: formatIndex 2 with both objects null gives (2 * 31 + 0) * 31 + 0 = 1922.
        return (this.formatIndex * 31 + Objects.hashCode(this.videoId)) * 31 + Objects.hashCode(this.formatId);
    }

    @Override
    public final String toString() {
        // Unlike equals, this needs formatId non-null; the text is CacheWriter's stream key plus a
        // trailing format index.
        return this.videoId + "." + IntPrefixedStrings.formatWithColon(this.formatId.c, this.formatId.e) + "." + this.formatId.d + "." + this.formatIndex;
    }
}
