package unnamed;

final class AudioAttributesVerifier implements bdhx {
    static final bdhx verifier;

    @Override
    public final boolean isInRange(final int n) {
        // Accepts 0..9 only, because mapValue returns 0 for everything else.
        return AudioAttributesMapper.mapValue(n) != 0;
    }

    public AudioAttributesVerifier() {}

    static {
        verifier = new AudioAttributesVerifier();
    }
}
