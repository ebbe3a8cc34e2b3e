package unnamed;

/**
 * Passes a proxy host and port on to the fetch, on the executor that ProxySettingsReceiver
 * schedules it on.
 */
final class ProxyChangeTask implements Runnable {
    private final NetFetchHolder listener;
    private final String host;
    private final int port;

    public ProxyChangeTask(NetFetchHolder listener, String host, int port) {
        this.listener = listener;
        this.host = host;
        this.port = port;
    }

    @Override
    public final void run() {
        this.listener.fetch.onProxySettingsChange(this.host, this.port);
    }
}
