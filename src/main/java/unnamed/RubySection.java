package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bs), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class RubySection extends FieldlessMessage {
    public static final RubySection DEFAULT_INSTANCE;

    static {
        final RubySection instance = new RubySection();
        registerDefaultInstance(RubySection.class, DEFAULT_INSTANCE = instance);
    }

    private RubySection() {
    }

    @Override
    protected RubySection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RubySection newInstance() {
        return new RubySection();
    }
}
