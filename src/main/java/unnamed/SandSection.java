package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bv), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class SandSection extends FieldlessMessage {
    public static final SandSection DEFAULT_INSTANCE;

    static {
        final SandSection instance = new SandSection();
        registerDefaultInstance(SandSection.class, DEFAULT_INSTANCE = instance);
    }

    private SandSection() {
    }

    @Override
    protected SandSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SandSection newInstance() {
        return new SandSection();
    }
}
