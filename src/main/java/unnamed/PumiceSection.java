package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field s), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class PumiceSection extends FieldlessMessage {
    public static final PumiceSection DEFAULT_INSTANCE;

    static {
        final PumiceSection instance = new PumiceSection();
        registerDefaultInstance(PumiceSection.class, DEFAULT_INSTANCE = instance);
    }

    private PumiceSection() {
    }

    @Override
    protected PumiceSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PumiceSection newInstance() {
        return new PumiceSection();
    }
}
