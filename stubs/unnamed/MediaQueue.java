// Stand-in for the Play services Cast SDK's media queue (com.google.android.gms.cast.framework.media
// .MediaQueue, closed SDK): the object that mirrors the receiver's queue as a list of item ids, caches
// the fetched queue items, and fetches missing ids and items from the remote media client. Its
// helpers (the item cache, the refresh timer task, the fetch result callbacks) reach back into it
// through the members below. The SDK's own work (talking to the remote media client) is not
// modelled: this stand-in sends no fetch, so no fetch is ever pending.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MediaQueue {
    /** Tags the queue's log messages. */
    public final LogTag logTag = new LogTag("MediaQueue", null);
    /** Ids of the items the item cache evicted since the list was last cleared. */
    public final List evictedIds = new ArrayList();
    /** Set while a refresh timer task is scheduled; the task clears it when it fires. */
    public boolean refreshScheduled;
    /** The pending fetch of queue items; null when none is pending. */
    public Object pendingItemsFetch;
    /** The pending fetch of queue item ids; null when none is pending. */
    public Object pendingIdsFetch;

    /** Stand-in: no items are fetched. */
    public void fetchItems() {
    }

    /** Called when a pending fetch finished; the stand-in has nothing queued to continue with. */
    public void onFetchComplete() {
    }
}
