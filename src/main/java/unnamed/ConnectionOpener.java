package unnamed;

import android.net.Uri;

/**
 * Opens and keeps warm the media connections to a host: reports the measured latency and the chosen
 * host, names its namespace, prepares for a URI, and can be paused and resumed.
 */
public abstract class ConnectionOpener {
    public abstract long getLatencyMs();

    public abstract HostInfo getHostInfo();

    public abstract String getNamespace();

    public abstract void prepare(Uri uri);

    public abstract void pause();

    public abstract void resume();
}
