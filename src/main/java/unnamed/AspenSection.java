package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field G), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class AspenSection extends FieldlessMessage {
    public static final AspenSection DEFAULT_INSTANCE;

    static {
        final AspenSection instance = new AspenSection();
        registerDefaultInstance(AspenSection.class, DEFAULT_INSTANCE = instance);
    }

    private AspenSection() {
    }

    @Override
    protected AspenSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AspenSection newInstance() {
        return new AspenSection();
    }
}
