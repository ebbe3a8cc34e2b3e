package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bt), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class SaffronSection extends FieldlessMessage {
    public static final SaffronSection DEFAULT_INSTANCE;

    static {
        final SaffronSection instance = new SaffronSection();
        registerDefaultInstance(SaffronSection.class, DEFAULT_INSTANCE = instance);
    }

    private SaffronSection() {
    }

    @Override
    protected SaffronSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SaffronSection newInstance() {
        return new SaffronSection();
    }
}
