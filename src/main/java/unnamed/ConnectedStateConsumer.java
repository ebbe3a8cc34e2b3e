/*
 * Reacts to each connected value by refreshing the monitor's settings and caches, then publishing
 * status only for true.
 */
package unnamed;

public final class ConnectedStateConsumer implements ValueConsumer {
    public final NetworkMonitor monitor;

    public ConnectedStateConsumer(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void accept(Object value) {
        // A null or non-Boolean value fails here before any refresh.
        boolean connected = ((Boolean) value).booleanValue();

        NetworkMonitor target = this.monitor;
        target.settings.refresh();
        if (((Boolean) target.settings.dataSaver.get()).booleanValue()) {
            target.settings.notifyChanged();
        }
        target.source.invalidateCaches();
        // False still refreshes and invalidates caches but publishes nothing.
        if (connected) {
            target.publishStatus();
        }
    }
}
