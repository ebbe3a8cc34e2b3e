package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field at), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class IvySection extends FieldlessMessage {
    public static final IvySection DEFAULT_INSTANCE;

    static {
        final IvySection instance = new IvySection();
        registerDefaultInstance(IvySection.class, DEFAULT_INSTANCE = instance);
    }

    private IvySection() {
    }

    @Override
    protected IvySection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected IvySection newInstance() {
        return new IvySection();
    }
}
