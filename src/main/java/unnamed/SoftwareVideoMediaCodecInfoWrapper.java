package unnamed;

/**
 * Index 3 choice. Only getTertiaryValue returns the descriptor, and the other accessors throw.
 * Equality needs index 3 and an equal tertiary value.
 */
final class SoftwareVideoMediaCodecInfoWrapper extends MediaCodecInfoWrapper {
    private final CodecDescriptor codecInfo;

    public SoftwareVideoMediaCodecInfoWrapper(CodecDescriptor codecDescriptor) {
        this.codecInfo = codecDescriptor;
    }

    @Override
    public final int getIndex() {
        return 3;
    }

    @Override
    public final CodecDescriptor getTertiaryValue() {
        return this.codecInfo;
    }

    @Override
    public final boolean equals(Object object) {
        return (object instanceof CodecInfoChoice) && ((CodecInfoChoice) object).getIndex() == 3 && this.codecInfo.equals(((CodecInfoChoice) object).getTertiaryValue());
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
