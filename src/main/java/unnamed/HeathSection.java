package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field am), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class HeathSection extends FieldlessMessage {
    public static final HeathSection DEFAULT_INSTANCE;

    static {
        final HeathSection instance = new HeathSection();
        registerDefaultInstance(HeathSection.class, DEFAULT_INSTANCE = instance);
    }

    private HeathSection() {
    }

    @Override
    protected HeathSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HeathSection newInstance() {
        return new HeathSection();
    }
}
