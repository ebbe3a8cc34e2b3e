package unnamed;

import android.util.LruCache;

import com.google.android.gms.cast.MediaQueueItem;

/**
 * A {@code LruCache} that holds up to 20 MediaQueueItems at a time.
 * <p/>
 * When an item is evicted, its ID is added to the queue's list of evicted ids.
 */

final class QueueItemCache extends LruCache<Integer, MediaQueueItem> {

  final MediaQueue queue;

  @Override
  protected final void entryRemoved(boolean evicted, Integer key, MediaQueueItem oldValue,
      MediaQueueItem newValue) {
    // Capacity trims and evictAll report evicted as true; remove() and replacement by put() report
    // false and are not recorded.
    if (evicted) {
      queue.evictedIds.add(key);
    }
  }

  public QueueItemCache(MediaQueue queue) {
    super(20);
    this.queue = queue;
  }
}
