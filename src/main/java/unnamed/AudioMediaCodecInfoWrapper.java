package unnamed;

/**
 * Index 2 choice. Only getPrimaryValue returns the descriptor, and the other accessors throw.
 * Equality needs index 2 and an equal primary value.
 */
final class AudioMediaCodecInfoWrapper extends MediaCodecInfoWrapper {
    private final CodecDescriptor codecInfo;

    public AudioMediaCodecInfoWrapper(CodecDescriptor codecDescriptor) {
        this.codecInfo = codecDescriptor;
    }

    @Override
    public final CodecDescriptor getPrimaryValue() {
        return this.codecInfo;
    }

    @Override
    public final int getIndex() {
        return 2;
    }

    @Override
    public final boolean equals(Object object) {
        return (object instanceof CodecInfoChoice) && ((CodecInfoChoice) object).getIndex() == 2 && this.codecInfo.equals(((CodecInfoChoice) object).getPrimaryValue());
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
