package unnamed;

/**
 * The context a background logging event is built with.
 */
public class EventContext {
    /** The clock, accounts, session context, network state and request client an event is built with (the push service reads them). */
    public TimeSource clock;
    public Object accounts;
    public Object sessionContext;
    public Object networkState;
    public Object requestClient;
}
