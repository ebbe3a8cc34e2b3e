package unnamed;

/**
 * One reading of the device's connectivity, as NetworkMonitor publishes it on the status stream;
 * ConnectivityStatus holds the values.
 */
public abstract class ConnectivityStatusBase {
    public abstract boolean isConnectedOrConnecting();

    public abstract boolean isConnected();

    public abstract boolean isTemporarilyUnmetered();

    public abstract boolean isChargeable();

    public abstract boolean isDataSaverEnabled();

    public abstract int getConnectionType();

    public abstract int getDetailedNetworkType();
}
