package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field w), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class TansySection extends FieldlessMessage {
    public static final TansySection DEFAULT_INSTANCE;

    static {
        final TansySection instance = new TansySection();
        registerDefaultInstance(TansySection.class, DEFAULT_INSTANCE = instance);
    }

    private TansySection() {
    }

    @Override
    protected TansySection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TansySection newInstance() {
        return new TansySection();
    }
}
