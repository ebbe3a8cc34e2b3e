package unnamed;

/**
 * The endpoint a browse response carries: a oneof whose readers test case 152863891 (a NamedMessage
 * for the placeholder view's content) and case 141221048 (the placeholder view's data). kind holds
 * the set case (0 when none) and payload the message.
 * The response field that holds it is itself off the wire, and the class of case 141221048 is not in
 * the tree yet, so its message info lists no fields: kind and payload are plain Java fields that
 * stay at their defaults until a caller sets them.
 */
public final class ResponseEndpoint extends FieldlessMessage {
    public static final ResponseEndpoint defaultInstance;

    /** The set oneof case (0 when none). Not on the wire. */
    public int kind;
    /** The message of the set case. Not on the wire. */
    public Object payload;

    static {
        final ResponseEndpoint instance = new ResponseEndpoint();
        registerDefaultInstance(ResponseEndpoint.class, defaultInstance = instance);
    }

    private ResponseEndpoint() {
    }

    @Override
    protected ResponseEndpoint defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ResponseEndpoint newInstance() {
        return new ResponseEndpoint();
    }
}
