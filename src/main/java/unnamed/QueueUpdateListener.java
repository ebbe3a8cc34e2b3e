package unnamed;

import android.os.Looper;
import android.util.Log;
import android.util.SparseIntArray;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A {@code MediaQueue} event listener that updates its container MediaQueue object.
 */

public final class QueueUpdateListener extends QueueCallback {

  final MediaQueue queue;

  /**
   * Refreshes the whole queue.
   */
  @Override
  public final void onRefreshRequested() {
    queue.refreshQueue();
  }

  /**
   * Updates the tracked position from the media status and refreshes the queue when it becomes
   * non-zero.
   */
  @Override
  public final void onStatusUpdated() {
    MediaQueue queue = this.queue;
    MediaClientHolder statusHolder = queue.statusHolder;
    MediaStatus status;
    synchronized (statusHolder.lock) {
      // This is checked while holding the lock, so reading mediaStatus off the main thread throws.
      if (Looper.getMainLooper() != Looper.myLooper()) {
        throw new IllegalStateException("Must be called from the main thread.");
      }
      status = statusHolder.client.mediaStatus;
    }
    // No status, or status.b() returning true, counts as position 0.
    long playbackPosition = (status == null || status.b()) ? 0 : status.b;
    if (playbackPosition != queue.currentPosition) {
      queue.currentPosition = playbackPosition;
      queue.onPositionChanged();
      // A change to 0 notifies position listeners but does not refresh the queue.
      if (queue.currentPosition != 0) {
        queue.refreshQueue();
      }
    }
  }

  /**
   * Updates item ids of the queue. If the ids change, clear the cache, rebuild the reverse index
   * map and notify clients.
   */
  @Override
  public final void onItemIdsChanged(int[] queueItemIds) {
    MediaQueue queue = this.queue;
    List list = CastPatterns.toList(queueItemIds);
    // An identical id list means no cache flush and no notification.
    if (queue.itemIds.equals(list)) {
      return;
    }
    queue.beginModification();
    {
      queue.itemCache.evictAll();
      // evictAll reports every entry as evicted, so the ids it just added are dropped here.
      queue.evictedIds.clear();
      queue.itemIds = list;
    }
    queue.endModification();
    // The index map is rebuilt after the new list is in place so that lookups match it.
    queue.updateIndexMapping();
    queue.notifyChanged();
  }

  /**
   * Inserts new item ids before the given item, or at the end when it is 0. Refreshes the queue
   * when the {@code insertBeforeItemId} has not been seen before.
   */
  @Override
  public final void onItemsInserted(int[] queueItemIds, int insertBeforeItemId) {
    MediaQueue queue = this.queue;
    int indexToInsert = -1;
    // An anchor id of 0 means append at the end.
    if (insertBeforeItemId != 0) {
      indexToInsert = queue.indexById.get(insertBeforeItemId, indexToInsert);
      // An unknown anchor means the local list cannot be patched, so the whole queue is refreshed.
      if (indexToInsert == -1) {
        queue.refreshQueue();
        return;
      }
    }
    else {
      indexToInsert = queue.itemIds.size();
    }
    MediaQueue mediaQueue = this.queue;
    mediaQueue.beginModification();
    {
      // With ids [1,2,3] and [9] inserted before 3, the index is 2, giving [1,2,9,3].
      mediaQueue.itemIds.addAll(indexToInsert, CastPatterns.toList(queueItemIds));
    }
    mediaQueue.endModification();
    mediaQueue.updateIndexMapping();
    Set listeners = mediaQueue.listeners;
    synchronized (listeners) {
      Iterator listenersIterator = listeners.iterator();
      if (listenersIterator.hasNext()) {
        QueueItemHolder next = ((QueueItemHolder) listenersIterator.next());
        throw null;
      }
    }
    this.queue.notifyChanged();
  }

  /**
   * Stores the given items in the cache. This call will refresh queue if any of the new items are
   * not part of the queue.
   */
  @Override
  public final void onItemsUpdated(MediaQueueItem[] itemIds) {
    Set hashSet = new HashSet();
    MediaQueue queue = this.queue;
    List evictedIds = queue.evictedIds;
    // Cleared first, so only the entries evicted by the puts below are collected.
    evictedIds.clear();
    for (int i = 0; i < itemIds.length; ++i) {
      MediaQueueItem next = itemIds[i];
      int itemId = next.b;
      queue.itemCache.put(itemId, next);
      int index = queue.indexById.get(itemId, -1);
      // An id missing from the index means the list is stale, so refresh and stop; items already
      // put stay cached.
      if (index == -1) {
        queue.refreshQueue();
        return;
      }
      hashSet.add(index);
    }
    // Positions of evicted items join the changed set too.
    Iterator iterator = evictedIds.iterator();
    while (iterator.hasNext()) {
      int evictedId = (int) ((Integer) iterator.next());
      int index = queue.indexById.get(evictedId, -1);
      if (index != -1) {
        hashSet.add(index);
      }
    }
    this.queue.evictedIds.clear();
    // Changed positions, deduplicated by the set and sorted ascending.
    ArrayList indexes = new ArrayList(hashSet);
    Collections.sort(indexes);
    MediaQueue queue2 = this.queue;
    queue2.beginModification();
    {
      CastPatterns.checkSorted(indexes);
      queue2.rebuildIds();
    }
    queue2.notifyChanged();
  }

  /**
   * Remove the items from the queue. This call will refresh queue if any of the items have not been
   * seen before.
   */
  @Override
  public final void onItemsRemoved(int[] itemIds) {
    ArrayList indexes = new ArrayList();
    for (int i = 0; i < itemIds.length; ++i) {
      int itemId = itemIds[i];
      MediaQueue queue = this.queue;
      // The cache entry is dropped before the index check, so it is gone even if the loop stops to
      // refresh.
      queue.itemCache.remove(itemId);
      SparseIntArray indexById = queue.indexById;
      int index = indexById.get(itemId, -1);
      if (index == -1) {
        queue.refreshQueue();
        return;
      }
      // If a later id triggers the refresh, ids earlier in the array are already removed from the
      // index.
      indexById.delete(itemId);
      indexes.add(index);
    }
    // Empty input means nothing changes and nothing is notified.
    if (indexes.isEmpty()) {
      return;
    }
    Collections.sort(indexes);
    MediaQueue queue2 = this.queue;
    queue2.beginModification();
    {
      // Removes by value: the boxed list makes removeAll match ids, not positions.
      queue2.itemIds.removeAll(CastPatterns.toList(itemIds));
    }
    queue2.endModification();
    queue2.updateIndexMapping();
    CastPatterns.checkSorted(indexes);
    Set listeners = queue2.listeners;
    synchronized (listeners) {
      Iterator iterator = listeners.iterator();
      if (iterator.hasNext()) {
        QueueItemHolder next = ((QueueItemHolder) iterator.next());
        throw null;
      }
    }
    this.queue.notifyChanged();
  }

  /**
   * Evicts the data of the given items from the cache. Refreshes the queue if any of the ids are
   * not recognized.
   */
  @Override
  public final void onItemIdsRemoved(int[] itemIds) {
    ArrayList indexes = new ArrayList();
    for (int i = 0; i < itemIds.length; ++i) {
      int itemId = itemIds[i];
      MediaQueue queue = this.queue;
      // Unlike onItemsRemoved, ids stay in the list and the index; only cached data is dropped.
      queue.itemCache.remove(itemId);
      int index = queue.indexById.get(itemId, -1);
      if (index != -1) {
        indexes.add(index);
      } else {
        queue.refreshQueue();
        return;
      }
    }
    Collections.sort(indexes);
    MediaQueue queue2 = this.queue;
    queue2.beginModification();
    {
      CastPatterns.checkSorted(indexes);
      queue2.rebuildIds();
    }
    queue2.notifyChanged();
  }


  /**
   * Reorders the items.
   */
  @Override
  public final void onItemsReordered(List rIndexes, List orderedIds,
      int insertBeforeItemId) {
    ArrayList indexes = new ArrayList();
    // An anchor of 0 means the reordered ids go at the end.
    if (insertBeforeItemId != 0) {
      int index = -1;
      // An empty reorder list is only logged; the new id list below is still applied.
      if (orderedIds.isEmpty()) {
        Object[] args = new Object[0];
        LogTag logTag = this.queue.logTag;
        String message = logTag.format(
            "Received a Queue Reordered message with an empty reordered items IDs list.",
            args);
        Log.w(logTag.tag, message);
      } else {
        if (queue.indexById.get(insertBeforeItemId, index) == index) {
            queue.indexById.get(((Integer) orderedIds.get(0)).intValue(), index);
          }
      }
    } else {
      queue.itemIds.size();
    }
    Iterator iterator = orderedIds.iterator();
    while (iterator.hasNext()) {
      int itemId = ((Integer) iterator.next());
      MediaQueue queue = this.queue;
      int index = queue.indexById.get(itemId, -1);
      // Any unknown id forces a full refresh instead of applying the reorder.
      if (index == -1) {
        queue.refreshQueue();
        return;
      }
      indexes.add(index);
    }
    MediaQueue queue2 = this.queue;
    queue2.beginModification();
    {
      // rIndexes becomes the queue's id list exactly as given.
      queue2.itemIds = rIndexes;
    }
    queue2.endModification();
    queue2.updateIndexMapping();
    Set listeners = queue2.listeners;
    synchronized (listeners) {
      Iterator iterator2 = listeners.iterator();
      if (iterator2.hasNext()) {
        QueueItemHolder next = ((QueueItemHolder) iterator2.next());
        throw null;
      }
    }
    this.queue.notifyChanged();
  }

  public QueueUpdateListener(MediaQueue mediaQueue) {
    queue = mediaQueue;
  }
}
