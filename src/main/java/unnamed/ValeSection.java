package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field y), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class ValeSection extends FieldlessMessage {
    public static final ValeSection DEFAULT_INSTANCE;

    static {
        final ValeSection instance = new ValeSection();
        registerDefaultInstance(ValeSection.class, DEFAULT_INSTANCE = instance);
    }

    private ValeSection() {
    }

    @Override
    protected ValeSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ValeSection newInstance() {
        return new ValeSection();
    }
}
