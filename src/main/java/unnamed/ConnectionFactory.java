package unnamed;

/**
 * Factory of connections built around one connection config (RemoteConnController creates it from
 * a ConnectionConfig of the device and retry policy); DependencyFactory and ThemedPresenterProvider
 * obtain one from their providers.
 */
public class ConnectionFactory {
    /** The config this factory opens connections with. */
    public final ConnectionConfig config;

    public ConnectionFactory(ConnectionConfig config) {
        this.config = config;
    }
}
