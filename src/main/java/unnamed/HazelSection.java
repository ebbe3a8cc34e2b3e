package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field al), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class HazelSection extends FieldlessMessage {
    public static final HazelSection DEFAULT_INSTANCE;

    static {
        final HazelSection instance = new HazelSection();
        registerDefaultInstance(HazelSection.class, DEFAULT_INSTANCE = instance);
    }

    private HazelSection() {
    }

    @Override
    protected HazelSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HazelSection newInstance() {
        return new HazelSection();
    }
}
