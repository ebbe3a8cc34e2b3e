/*
 * Copies each connectivity status it receives into the shared ConnectivityState, one volatile flag
 * per status query.
 */
package unnamed;

public final class ConnectivityStatusConsumer implements ValueConsumer {
    public final ConnectivityState state;

    public ConnectivityStatusConsumer(ConnectivityState state) {
        this.state = state;
    }

    @Override
    public final void accept(Object obj) {
        ConnectivityStatusBase status = (ConnectivityStatusBase) obj;
        boolean connected = status.isConnected();
        ConnectivityState state = this.state;
        state.connected = connected;
        state.wifi = status.isWifi();
        state.mobile = status.isMobile();
        state.metered = status.isMetered();
        // Only network types 3 and 10 set cellularNetwork; every other type clears it on the next
        // update.
        state.cellularNetwork = status.getNetworkType() == 3 || status.getNetworkType() == 10;
    }
}
