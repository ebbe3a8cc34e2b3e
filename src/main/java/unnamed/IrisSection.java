package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ar), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class IrisSection extends FieldlessMessage {
    public static final IrisSection DEFAULT_INSTANCE;

    static {
        final IrisSection instance = new IrisSection();
        registerDefaultInstance(IrisSection.class, DEFAULT_INSTANCE = instance);
    }

    private IrisSection() {
    }

    @Override
    protected IrisSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected IrisSection newInstance() {
        return new IrisSection();
    }
}
