/*
 * Wraps an audio MediaCodecInfo as a CodecSelection of priority 2 and exposes it only through
 * getPrimaryValue; the secondary and tertiary accessors fall back to the base class and throw.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

final class AudioMediaCodecInfoWrapper extends MediaCodecInfoWrapper {
    private final MediaCodecInfo codecInfo;

    public AudioMediaCodecInfoWrapper(MediaCodecInfo codecDescriptor) {
        this.codecInfo = codecDescriptor;
    }

    @Override
    public final MediaCodecInfo getPrimaryValue() {
        return this.codecInfo;
    }

    @Override
    public final int getPriority() {
        return 2;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal only to a selection of priority 2 whose primary value equals this codec, and
        // hashCode uses the same codec, so equal wrappers hash alike.
        return (object instanceof CodecSelection) && ((CodecSelection) object).getPriority() == 2 && this.codecInfo.equals(((CodecSelection) object).getPrimaryValue());
    }

    @Override
    public final int hashCode() {
        return this.codecInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaCodecInfoWrapper{audio=" + this.codecInfo.name + "}";
    }
}
