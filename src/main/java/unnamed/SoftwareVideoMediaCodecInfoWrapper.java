/*
 * Wraps a software video MediaCodecInfo as a CodecSelection of priority 3 and exposes it only
 * through getTertiaryValue; the other accessors throw through the base class.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

final class SoftwareVideoMediaCodecInfoWrapper extends MediaCodecInfoWrapper {
    private final MediaCodecInfo codecInfo;

    public SoftwareVideoMediaCodecInfoWrapper(MediaCodecInfo codecDescriptor) {
        this.codecInfo = codecDescriptor;
    }

    @Override
    public final int getPriority() {
        return 3;
    }

    @Override
    public final MediaCodecInfo getTertiaryValue() {
        return this.codecInfo;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal to any selection of priority 3 whose tertiary value equals this codec; hashCode
        // follows the same codec.
        return (object instanceof CodecSelection) && ((CodecSelection) object).getPriority() == 3 && this.codecInfo.equals(((CodecSelection) object).getTertiaryValue());
    }

    @Override
    public final int hashCode() {
        return this.codecInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaCodecInfoWrapper{softwareVideo=" + this.codecInfo.name + "}";
    }
}
