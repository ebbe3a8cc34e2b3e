package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aL), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class CreekSection extends FieldlessMessage {
    public static final CreekSection DEFAULT_INSTANCE;

    static {
        final CreekSection instance = new CreekSection();
        registerDefaultInstance(CreekSection.class, DEFAULT_INSTANCE = instance);
    }

    private CreekSection() {
    }

    @Override
    protected CreekSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CreekSection newInstance() {
        return new CreekSection();
    }
}
