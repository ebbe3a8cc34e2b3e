package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field K), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class BadgerSection extends FieldlessMessage {
    public static final BadgerSection DEFAULT_INSTANCE;

    static {
        final BadgerSection instance = new BadgerSection();
        registerDefaultInstance(BadgerSection.class, DEFAULT_INSTANCE = instance);
    }

    private BadgerSection() {
    }

    @Override
    protected BadgerSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BadgerSection newInstance() {
        return new BadgerSection();
    }
}
