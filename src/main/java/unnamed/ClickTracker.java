package unnamed;

/**
 * Logs the client events of clicks (the toolbar holds one; AccountSignInPresenter logs deeplink
 * clicks through it). useEventLogger says whether a click goes out through the event logger
 * (newEvent) or as a client event (log); those two members take LogEvent and ClientEvent, which
 * the tree does not have yet.
 */
public abstract class ClickTracker {
    public boolean useEventLogger;
}
