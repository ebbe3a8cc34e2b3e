package unnamed;


/**
 * The response of the recurrence update request (SubscriptionRequests.contextRequest).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): responseContext. It is a plain Java field, not in the message info, that
 * stays at its default, so readers fall back to ResponseContext's default instance.
 */
public final class RecurrenceUpdateResponse extends FieldlessMessage {
    public static final RecurrenceUpdateResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext responseContext;

    static {
        final RecurrenceUpdateResponse defaultInstance = new RecurrenceUpdateResponse();
        registerDefaultInstance(RecurrenceUpdateResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecurrenceUpdateResponse() {
    }

    @Override
    protected RecurrenceUpdateResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecurrenceUpdateResponse newInstance() {
        return new RecurrenceUpdateResponse();
    }
}
