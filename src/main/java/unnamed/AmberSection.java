package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field C), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class AmberSection extends FieldlessMessage {
    public static final AmberSection DEFAULT_INSTANCE;

    static {
        final AmberSection instance = new AmberSection();
        registerDefaultInstance(AmberSection.class, DEFAULT_INSTANCE = instance);
    }

    private AmberSection() {
    }

    @Override
    protected AmberSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AmberSection newInstance() {
        return new AmberSection();
    }
}
