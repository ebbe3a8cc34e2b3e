/*
 * Base for codec selections whose three value accessors all throw by default; each subclass
 * overrides only the accessor that matches its priority.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

abstract class MediaCodecInfoWrapper extends CodecSelection {
    public MediaCodecInfoWrapper() {
    }

    @Override
    public MediaCodecInfo getPrimaryValue() {
        int i = getPriority();
        // Names the kind from getPriority: 1 is UNSUPPORTED, 2 AUDIO, 3 SOFTWARE_VIDEO and any
        // other value HARDWARE_VIDEO.
        throw new UnsupportedOperationException(i != 1 ? i != 2 ? i != 3 ? "HARDWARE_VIDEO" : "SOFTWARE_VIDEO" : "AUDIO" : "UNSUPPORTED");
    }

    @Override
    public MediaCodecInfo getSecondaryValue() {
        int i = getPriority();
        throw new UnsupportedOperationException(i != 1 ? i != 2 ? i != 3 ? "HARDWARE_VIDEO" : "SOFTWARE_VIDEO" : "AUDIO" : "UNSUPPORTED");
    }

    @Override
    public MediaCodecInfo getTertiaryValue() {
        int i = getPriority();
        throw new UnsupportedOperationException(i != 1 ? i != 2 ? i != 3 ? "HARDWARE_VIDEO" : "SOFTWARE_VIDEO" : "AUDIO" : "UNSUPPORTED");
    }

    public MediaCodecInfoWrapper(int i) {
        super(0);
    }
}
