package unnamed;

/**
 * Speaking-participant polling settings of a conference (case 2 of the conference state's details):
 * whether to poll (presence bit 2) and the session id to poll with.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PollingSettings extends FieldlessMessage {
    public static final PollingSettings DEFAULT_INSTANCE;

    static {
        final PollingSettings defaultInstance = new PollingSettings();
        registerDefaultInstance(PollingSettings.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Which fields are set; bit 2 means polling is on. Not on the wire: numbers unknown. */
    public int presenceBits;
    /** The session id the poller asks about. Not on the wire: numbers unknown. */
    public String sessionId = "";

    private PollingSettings() {
    }

    public static PollingSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PollingSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PollingSettings newInstance() {
        return new PollingSettings();
    }
}
