package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aa), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class ForestSection extends FieldlessMessage {
    public static final ForestSection DEFAULT_INSTANCE;

    static {
        final ForestSection instance = new ForestSection();
        registerDefaultInstance(ForestSection.class, DEFAULT_INSTANCE = instance);
    }

    private ForestSection() {
    }

    @Override
    protected ForestSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ForestSection newInstance() {
        return new ForestSection();
    }
}
