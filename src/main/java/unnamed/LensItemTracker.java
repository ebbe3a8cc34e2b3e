/*
 * Keeps one stream's ordered list of lens items and publishes its state after each batch of
 * changes. updateItem inserts or repositions an item in rank-then-id order and describes the
 * change as an adapter update record. publishUpdate brackets a batch of those records with
 * placeholder show or hide records. When anything changed, it emits a LensState through
 * updatePublisher carrying the stream id, the current renderers, the records and a rising version.
 * Callers run updateItem for each change, then publishUpdate once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

public final class LensItemTracker {
  public Renderer placeholderRenderer;
  public final bwjr updatePublisher = new bwjr();
  public final List<LensItemBase> items = new ArrayList<>();
  private final String streamId;
  public final Map<String, LensItemBase> itemsById = new HashMap<>();
  public final TimeRangeProvider timeRangeProvider;
  public final TimeSeriesMap itemIndex = new TimeSeriesMap();
  /**
   * Starts at Long.MIN_VALUE until a caller sets the time of an update.
   */
  public long lastUpdateSeconds = Long.MIN_VALUE;
  /**
   * Version source for published states; the first published state gets 0.
   */
  private int updateCounter = 0;

  public LensItemTracker(String streamId, TimeRangeProvider timeRangeProvider) { this.streamId = streamId; this.timeRangeProvider = timeRangeProvider; }

  public final int indexOfId(String id) {
    for (int i = 0; i < items.size(); i++) {
      LensItemBase item = (LensItemBase)items.get(i);
      if (item.getItemId().equals(id)) {
        return i;
      }
    }
    // Integer.MIN_VALUE marks an absent position, the same marker that update records use for
    // empty positions.
    return Integer.MIN_VALUE;
  }

  /**
   * Inserts before the first item that sorts after the new one and returns that index. Ranks
   * ascend and equal ranks fall back to id order; an item equal on both goes after the existing
   * ones. With ranks 1, 3, 5, a new rank 4 goes in at index 2.
   */
  public final int insertSorted(LensItemBase newItem) {
    for (int i = 0; i < items.size(); i = i + 1) {
      LensItemBase itemAtPosition = (LensItemBase)items.get(i);
      if ((newItem.getRank() == itemAtPosition.getRank() ? newItem.getItemId().compareTo(itemAtPosition.getItemId()) : newItem.getRank() - itemAtPosition.getRank()) < 0) {
        items.add(i, newItem);
        return i;
      }
    }
    items.add(items.size(), newItem);
    return items.size() - 1;
  }

  public final LensAdapterUpdateBase updateItem(LensItemBase item) {
    // An id already in itemsById only has its map entry replaced; the list and the adapter are
    // left alone.
    if (itemsById.containsKey(item.getItemId())) {
      itemsById.put(item.getItemId(), item);
      return null;
    } else {
      final int oldRank = indexOfId(item.getItemId());
      if (oldRank == Integer.MIN_VALUE) {
        final int newRank = insertSorted(item);
        // Code 1 with no positions is used when the item landed last; otherwise code 2 carries the
        // insertion index.
        if (newRank == items.size() - 1) {
          final Renderer rendererExtractor = item.getRenderer();
          return new LensAdapterUpdate(1, rendererExtractor, Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
        final Renderer rendererExtractor2 = item.getRenderer();
        return new LensAdapterUpdate(2, rendererExtractor2, Integer.MIN_VALUE, newRank);
      } else {
        // The old index comes from before the removal and the new one from after reinsertion.
        // Moving the item at index 0 of three past the other two records 0 and 2.
        final LensItemBase oldItem = (LensItemBase)items.remove(oldRank);
        final int newRank2 = insertSorted(item);
        if (newRank2 == oldRank) {
          // The same position and an equal value mean nothing visible changed, so no record is
          // made.
          if (item.equals((Object)oldItem)) {
            return null;
          }
          final Renderer rendererExtractor3 = item.getRenderer();
          return new LensAdapterUpdate(3, rendererExtractor3, newRank2, newRank2);
        } else {
          final Renderer rendererExtractor4 = item.getRenderer();
          return new LensAdapterUpdate(4, rendererExtractor4, oldRank, newRank2);
        }
      }
    }
  }

  public final void publishUpdate(List<LensAdapterUpdateBase> updateList, boolean emitPlaceholder) {
    // Emptiness here is measured after the batch, while emitPlaceholder reflects the state before
    // it.
    boolean showPlaceholder = items.isEmpty() && placeholderRenderer != null;
    List<LensAdapterUpdateBase> finalUpdates = new ArrayList<LensAdapterUpdateBase>();
    // A placeholder that must go is removed first, at index 0, before the item records refer to
    // positions.
    if (emitPlaceholder && !showPlaceholder) {
      finalUpdates.add(new LensAdapterUpdate(5, Renderer.DEFAULT_INSTANCE, 0, Integer.MIN_VALUE));
    }
    finalUpdates.addAll(updateList);
    if (!emitPlaceholder && showPlaceholder) {
      finalUpdates.add(new LensAdapterUpdate(1, placeholderRenderer, Integer.MIN_VALUE, Integer.MIN_VALUE));
    }
    // A batch with no records publishes nothing and does not advance the version.
    if (!finalUpdates.isEmpty()) {
      Iterable iterable;
      if (showPlaceholder) {
        final ArrayList placeholderList = new ArrayList(6);
        iterable = placeholderList;
        Collections.addAll(placeholderList, new Renderer[]{this.placeholderRenderer});
      } else {
        final RendererExtractor rendererExtractor2 = new RendererExtractor();
        // The transformed view is copied into an ImmutableList below, so the published renderers
        // do not follow later list changes.
        iterable = Lists.transform(items, rendererExtractor2);
      }
      final String id = streamId;
      final ImmutableList renderers = ImmutableList.copyOf(iterable);
      final ImmutableList updates = ImmutableList.copyOf(finalUpdates);
      final int version = updateCounter++;
      final LensState lensState = new LensState(id, renderers, updates, version);
      updatePublisher.b(lensState);
    }
  }

}
