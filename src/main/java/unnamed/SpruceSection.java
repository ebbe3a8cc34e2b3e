package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cb), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class SpruceSection extends FieldlessMessage {
    public static final SpruceSection DEFAULT_INSTANCE;

    static {
        final SpruceSection instance = new SpruceSection();
        registerDefaultInstance(SpruceSection.class, DEFAULT_INSTANCE = instance);
    }

    private SpruceSection() {
    }

    @Override
    protected SpruceSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SpruceSection newInstance() {
        return new SpruceSection();
    }
}
