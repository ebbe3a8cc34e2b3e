package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cp), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class ValleySection extends FieldlessMessage {
    public static final ValleySection DEFAULT_INSTANCE;

    static {
        final ValleySection instance = new ValleySection();
        registerDefaultInstance(ValleySection.class, DEFAULT_INSTANCE = instance);
    }

    private ValleySection() {
    }

    @Override
    protected ValleySection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ValleySection newInstance() {
        return new ValleySection();
    }
}
