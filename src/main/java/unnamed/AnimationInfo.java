package unnamed;

/**
 * The message SectionInfo holds in its field 6 (presence bit 0x10; CardConverter reads it as style).
 * Its own field numbers appear nowhere in the tree, so it lists none.
 */
public final class AnimationInfo extends FieldlessMessage {
    public static final AnimationInfo DEFAULT_INSTANCE;

    static {
        final AnimationInfo defaultInstance = new AnimationInfo();
        registerDefaultInstance(AnimationInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AnimationInfo() {
    }

    @Override
    protected AnimationInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AnimationInfo newInstance() {
        return new AnimationInfo();
    }
}
