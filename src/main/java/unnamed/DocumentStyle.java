package unnamed;

/**
 * The style message a command's document carries (CommandDocument.style). Its field numbers appear
 * nowhere in the tree, so its message info lists no fields.
 * Not on the wire (number unknown): skipScreenLogging, which InteractionScreenProvider reads to
 * return no screen for the command.
 */
public final class DocumentStyle extends FieldlessMessage {
    public static final DocumentStyle DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. When set, the command's screen is not logged. */
    public boolean skipScreenLogging;

    static {
        final DocumentStyle defaultInstance = new DocumentStyle();
        registerDefaultInstance(DocumentStyle.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private DocumentStyle() {
    }

    @Override
    protected DocumentStyle defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DocumentStyle newInstance() {
        return new DocumentStyle();
    }
}
