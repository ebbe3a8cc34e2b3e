package unnamed;

/**
 * A part of AccountSettings. Not on the wire: numbers unknown. Its field numbers appear nowhere in
 * the tree, so its message info lists no fields; callers get the class, its default instance,
 * builder and parser.
 */
public final class ContactRecord extends FieldlessMessage {
    public static final ContactRecord DEFAULT_INSTANCE;

    static {
        final ContactRecord defaultInstance = new ContactRecord();
        registerDefaultInstance(ContactRecord.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ContactRecord() {
    }

    @Override
    protected ContactRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ContactRecord newInstance() {
        return new ContactRecord();
    }
}
