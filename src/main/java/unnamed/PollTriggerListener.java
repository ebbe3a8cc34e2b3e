/*
 * Asks the manager to poll network state each time a value arrives. The value is only cast, so an
 * argument that is not a ConnectionType throws ClassCastException before any polling.
 */
package unnamed;

public final class PollTriggerListener implements ValueConsumer {
    public final MdxServiceImpl manager;

    public PollTriggerListener(MdxServiceImpl manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        ConnectionType connectionType = (ConnectionType) obj;
        LogSite logSite = LoggerTags.loggerTag;
        this.manager.pollNetworkState();
    }
}
