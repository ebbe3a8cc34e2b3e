package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field E), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class AppleSection extends FieldlessMessage {
    public static final AppleSection DEFAULT_INSTANCE;

    static {
        final AppleSection instance = new AppleSection();
        registerDefaultInstance(AppleSection.class, DEFAULT_INSTANCE = instance);
    }

    private AppleSection() {
    }

    @Override
    protected AppleSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AppleSection newInstance() {
        return new AppleSection();
    }
}
