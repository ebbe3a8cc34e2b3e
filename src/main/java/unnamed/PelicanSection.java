package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field r), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class PelicanSection extends FieldlessMessage {
    public static final PelicanSection DEFAULT_INSTANCE;

    static {
        final PelicanSection instance = new PelicanSection();
        registerDefaultInstance(PelicanSection.class, DEFAULT_INSTANCE = instance);
    }

    private PelicanSection() {
    }

    @Override
    protected PelicanSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PelicanSection newInstance() {
        return new PelicanSection();
    }
}
