package unnamed;

/**
 * Holds a logging context for the views built under it: the component list adapter and the
 * component view factory wrap their log context in one (the two other values, which their calls
 * leave null, go with it), and ActivityComponent2 takes one from the app graph for MainActivityPeer
 * and the handoff session.
 */
public final class LoggingContextHolder {
    public final Object logContext;
    public final Object second;
    public final Object third;

    public LoggingContextHolder(Object logContext, Object second, Object third) {
        this.logContext = logContext;
        this.second = second;
        this.third = third;
    }
}
