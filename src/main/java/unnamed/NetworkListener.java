package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * The network listener NetworkListenerProvider builds. No caller reads anything back from it
 * yet, so it only holds what it is given. The constructor takes the request before the handler.
 */
public final class NetworkListener {
    public final Context context;
    public final TimeSource clock;
    public final Handler handler;
    public final PlaybackRequest playbackRequest;
    public final NetworkStateMonitor networkStateMonitor;

    public NetworkListener(Context context, TimeSource clock, PlaybackRequest playbackRequest, Handler handler, NetworkStateMonitor networkStateMonitor) {
        this.context = context;
        this.clock = clock;
        this.handler = handler;
        this.playbackRequest = playbackRequest;
        this.networkStateMonitor = networkStateMonitor;
    }
}
