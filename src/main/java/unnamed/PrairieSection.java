package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bi), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class PrairieSection extends FieldlessMessage {
    public static final PrairieSection DEFAULT_INSTANCE;

    static {
        final PrairieSection instance = new PrairieSection();
        registerDefaultInstance(PrairieSection.class, DEFAULT_INSTANCE = instance);
    }

    private PrairieSection() {
    }

    @Override
    protected PrairieSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PrairieSection newInstance() {
        return new PrairieSection();
    }
}
