package unnamed;

/**
 * Index 1 choice: no codec was selected. It holds no descriptor, so every value accessor throws.
 * There is one shared instance.
 */
final class UnsupportedMediaCodecInfoWrapper extends MediaCodecInfoWrapper {
    public static final UnsupportedMediaCodecInfoWrapper INSTANCE = new UnsupportedMediaCodecInfoWrapper();

    private UnsupportedMediaCodecInfoWrapper() {
    }

    @Override
    public final int getPriority() {
        return 1;
    }
}
