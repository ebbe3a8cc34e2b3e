package unnamed;


/**
 * The message held in field 84080306 of Attachment's oneof. Its fields are not known from the tree (no
 * field numbers appear anywhere), so it is written with none: callers get the class, its default
 * instance, builder and parser.
 */
public final class Cursor2 extends FieldlessMessage {
    public static final Cursor2 DEFAULT_INSTANCE;

    static {
        final Cursor2 defaultInstance = new Cursor2();
        registerDefaultInstance(Cursor2.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private Cursor2() {
    }

    public static Cursor2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Cursor2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Cursor2 newInstance() {
        return new Cursor2();
    }
}
