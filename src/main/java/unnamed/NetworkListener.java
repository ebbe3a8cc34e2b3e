package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * The network listener NetworkListenerProvider builds. No caller reads anything back from it, so
 * it keeps nothing it is given. The constructor takes the request before the handler.
 */
public final class NetworkListener {
    public NetworkListener(Context context, TimeSource clock, PlaybackRequest playbackRequest, Handler handler, NetworkStateMonitor networkStateMonitor) {
    }
}
