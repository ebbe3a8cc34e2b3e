package unnamed;

/**
 * Accessors that are not overridden throw and name the variant by index: 1 UNSUPPORTED, 2 AUDIO, 3
 * SOFTWARE_VIDEO, and any other value HARDWARE_VIDEO.
 */
abstract class MediaCodecInfoWrapper extends CodecInfoChoice {
    public MediaCodecInfoWrapper() {
    }

    @Override
    public CodecDescriptor getPrimaryValue() {
        int i = getIndex();
        throw new UnsupportedOperationException(i != 1 ? i != 2 ? i != 3 ? "HARDWARE_VIDEO" : "SOFTWARE_VIDEO" : "AUDIO" : "UNSUPPORTED");
    }

    @Override
    public CodecDescriptor getSecondaryValue() {
        int i = getIndex();
        throw new UnsupportedOperationException(i != 1 ? i != 2 ? i != 3 ? "HARDWARE_VIDEO" : "SOFTWARE_VIDEO" : "AUDIO" : "UNSUPPORTED");
    }

    @Override
    public CodecDescriptor getTertiaryValue() {
        int i = getIndex();
        throw new UnsupportedOperationException(i != 1 ? i != 2 ? i != 3 ? "HARDWARE_VIDEO" : "SOFTWARE_VIDEO" : "AUDIO" : "UNSUPPORTED");
    }

    public MediaCodecInfoWrapper(int i) {
        super(0);
    }
}
