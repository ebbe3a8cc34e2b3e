package unnamed;


/**
 * A message carried in Batch's oneof (field 98817457) and read as a continuation section's ticket.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class Ticket extends FieldlessMessage {
    public static final Ticket DEFAULT_INSTANCE;

    static {
        final Ticket defaultInstance = new Ticket();
        registerDefaultInstance(Ticket.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private Ticket() {
    }

    public static Ticket getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Ticket defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Ticket newInstance() {
        return new Ticket();
    }
}
