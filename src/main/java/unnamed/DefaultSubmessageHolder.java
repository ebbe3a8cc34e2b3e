package unnamed;

/**
 * Default instance of {@link Submessage}.
 */
public final class DefaultSubmessageHolder {
    /**
     * Built through Submessage(int), which still runs SubmessageBase() and allocates an arena.
     */
    public static final SubmessageBaseMessage defaultInstance = new SubmessageBaseMessage(0);
}
