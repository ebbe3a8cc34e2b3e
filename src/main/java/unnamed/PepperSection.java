package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field be), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class PepperSection extends FieldlessMessage {
    public static final PepperSection DEFAULT_INSTANCE;

    static {
        final PepperSection instance = new PepperSection();
        registerDefaultInstance(PepperSection.class, DEFAULT_INSTANCE = instance);
    }

    private PepperSection() {
    }

    @Override
    protected PepperSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PepperSection newInstance() {
        return new PepperSection();
    }
}
