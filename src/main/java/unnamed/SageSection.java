package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bu), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class SageSection extends FieldlessMessage {
    public static final SageSection DEFAULT_INSTANCE;

    static {
        final SageSection instance = new SageSection();
        registerDefaultInstance(SageSection.class, DEFAULT_INSTANCE = instance);
    }

    private SageSection() {
    }

    @Override
    protected SageSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SageSection newInstance() {
        return new SageSection();
    }
}
