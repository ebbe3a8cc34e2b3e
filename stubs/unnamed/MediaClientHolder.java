// Stand-in for the Play services Cast SDK's remote media client (com.google.android.gms.cast.framework
// .media.RemoteMediaClient, closed SDK): the object that sends media requests to the receiver and tells
// its listeners about them. Its helpers (the pending request results, the listener notifier, the request
// status forwarder) reach back into it through the members below. The SDK's own work (talking to the
// receiver) is not modelled: this stand-in sends no request, so it holds no pending entry.
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaClientHolder {
    /** Tags the client's log messages. */
    public static final LogTag logTag = new LogTag("RemoteMediaClient", null);
    /** Held while a request does its work, so requests run one at a time. */
    public final Object lock = new Object();
    /** Told of the client's lifecycle (prepare, start, stop, pause, release). */
    public final List<ClientListener> clientListeners = new CopyOnWriteArrayList<>();
    /** Told of the client's lifecycle and of each request's outcome. */
    public final List<QueueListener> queueListeners = new CopyOnWriteArrayList<>();
    /** The client's pending entries; the stand-in adds none. */
    public final Map entries = new ConcurrentHashMap();

    /** Whether any entry is pending. */
    public boolean hasPending() {
        return !entries.isEmpty();
    }
}
