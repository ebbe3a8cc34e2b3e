package unnamed;

/**
 * One action button of a push notification (NotificationPayload.actions): its action details,
 * title, record-interactions endpoint, opt-out dialog command, service and navigation endpoints and
 * logging directive.
 * Not on the wire: numbers unknown. The fields below are plain Java fields, not in the message info;
 * presenceBits holds the presence bits the readers test (1 actionInfo, 2 title, 8
 * recordInteractionsEndpoint), and readers fall back to the sub-messages' default instances while a
 * field is null.
 */
public final class PushAction extends FieldlessMessage {
    public static final PushAction DEFAULT_INSTANCE;
    /** Not on the wire: presence bits. */
    public int presenceBits;
    /** Not on the wire: number unknown. */
    public ActionProto actionInfo;
    /** Not on the wire: number unknown. */
    public TextContent title;
    /** Not on the wire: number unknown. */
    public Command recordInteractionsEndpoint;
    /** Not on the wire: number unknown. */
    public Command optOutCommand;
    /** Not on the wire: number unknown. */
    public Command serviceEndpoint;
    /** Not on the wire: number unknown. */
    public Command navigationEndpoint;
    /** Not on the wire: number unknown. */
    public AdStateProto loggingDirective;

    static {
        final PushAction defaultInstance = new PushAction();
        registerDefaultInstance(PushAction.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PushAction() {
    }

    @Override
    protected PushAction defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PushAction newInstance() {
        return new PushAction();
    }
}
