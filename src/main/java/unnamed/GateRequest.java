package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Which checks a handoff must pass before it goes ahead (session, handoff, reachability, device,
 * command, feature, route); HandoffCoordinator reads it off the command request.
 * Not on the wire: its field numbers appear nowhere in the tree, so the checks are plain Java
 * fields (false unless set) and the message info lists no fields.
 */
public final class GateRequest extends FieldlessMessage {
    public static final GateRequest DEFAULT_INSTANCE;

    static {
        GateRequest message = new GateRequest();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(GateRequest.class, message);
    }

    public boolean checkSession;
    public boolean checkHandoff;
    public boolean checkReachability;
    public boolean checkDevice;
    public boolean checkCommand;
    public boolean checkFeature;
    public boolean checkRoute;

    private GateRequest() {
    }

    @Override
    protected GateRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GateRequest newInstance() {
        return new GateRequest();
    }
}
