package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bQ), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class MistSection extends FieldlessMessage {
    public static final MistSection DEFAULT_INSTANCE;

    static {
        final MistSection instance = new MistSection();
        registerDefaultInstance(MistSection.class, DEFAULT_INSTANCE = instance);
    }

    private MistSection() {
    }

    @Override
    protected MistSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MistSection newInstance() {
        return new MistSection();
    }
}
