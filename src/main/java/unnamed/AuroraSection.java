package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field J), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class AuroraSection extends FieldlessMessage {
    public static final AuroraSection DEFAULT_INSTANCE;

    static {
        final AuroraSection instance = new AuroraSection();
        registerDefaultInstance(AuroraSection.class, DEFAULT_INSTANCE = instance);
    }

    private AuroraSection() {
    }

    @Override
    protected AuroraSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AuroraSection newInstance() {
        return new AuroraSection();
    }
}
