package unnamed;

/**
 * Index 4 choice. Only getSecondaryValue returns the descriptor, and the other accessors throw.
 * Equality needs index 4 and an equal secondary value.
 */
final class HardwareVideoMediaCodecInfoWrapper extends MediaCodecInfoWrapper {
    private final CodecDescriptor codecInfo;

    public HardwareVideoMediaCodecInfoWrapper(CodecDescriptor codecDescriptor) {
        this.codecInfo = codecDescriptor;
    }

    @Override
    public final int getIndex() {
        return 4;
    }

    @Override
    public final CodecDescriptor getSecondaryValue() {
        return this.codecInfo;
    }

    @Override
    public final boolean equals(Object object) {
        return (object instanceof CodecInfoChoice) && ((CodecInfoChoice) object).getIndex() == 4 && this.codecInfo.equals(((CodecInfoChoice) object).getSecondaryValue());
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
