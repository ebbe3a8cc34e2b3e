/*
 * Wraps a hardware video MediaCodecInfo as a CodecSelection of priority 4 and exposes it only
 * through getSecondaryValue; the other accessors throw through the base class.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

final class HardwareVideoMediaCodecInfoWrapper extends MediaCodecInfoWrapper {
    private final MediaCodecInfo codecInfo;

    public HardwareVideoMediaCodecInfoWrapper(MediaCodecInfo codecDescriptor) {
        this.codecInfo = codecDescriptor;
    }

    @Override
    public final int getPriority() {
        return 4;
    }

    @Override
    public final MediaCodecInfo getSecondaryValue() {
        return this.codecInfo;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal to any selection of priority 4 whose secondary value equals this codec; hashCode
        // follows the same codec.
        return (object instanceof CodecSelection) && ((CodecSelection) object).getPriority() == 4 && this.codecInfo.equals(((CodecSelection) object).getSecondaryValue());
    }

    @Override
    public final int hashCode() {
        return this.codecInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaCodecInfoWrapper{hardwareVideo=" + this.codecInfo.name + "}";
    }
}
