/*
 * Tracks RecyclerView animation info per ViewHolder. infoMap maps each holder to a PoolEntry whose
 * head holds pre-layout info (bit 4 of count) and whose tail holds post-layout info (bit 8), while
 * markFlagged sets bit 1. setPreInfo, setPostInfo and markFlagged create the entry on first use,
 * taking it from PoolEntry.defaultPool when that pool has any. popFlagged reads and clears one bit
 * and recycles the entry once neither 4 nor 8 is left. remove drops the entry outright and is the
 * only method here that touches tokenList.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.RecyclerView;

public final class InfoStore {
  /**
   * Keyed by the ViewHolder object itself, with PoolEntry values holding count, head and tail.
   */
  public final SimpleArrayMap infoMap = new SimpleArrayMap();
  public final LongSparseArray tokenList = new LongSparseArray(10);

  /**
   * Returns null if the holder has no entry or the flag bit is not set. The entry is freed once
   * neither 4 nor 8 remains, even while bit 1 is still set. For example, count 13 (1|4|8) popped
   * with 4 leaves 9 and the entry stays; popped again with 8 it leaves 1, so the entry is
   * recycled. A flag other than 4 or 8 throws after its bit has already been cleared from count.
   */
  public final RecyclerView.ItemAnimator.ItemHolderInfo popFlagged(RecyclerView.ViewHolder holder, int flag) {
    int index = infoMap.indexOfKey(holder);

    if (index >= 0) {
      PoolEntry entry = (PoolEntry) infoMap.valueAt(index);
      if (entry != null && (entry.count & flag) != 0) {
        int bits = entry.count &= ~flag;
        RecyclerView.ItemAnimator.ItemHolderInfo info = null;
        // Flag 4 selects the pre-layout info, flag 8 the post-layout info.
        if (flag == 4) {
          info = entry.head;
        } else if (flag == 8) {
          info = entry.tail;
        } else {
          throw new IllegalArgumentException("Must provide flag PRE or POST");
        }
        // Fields are reset before release so a pooled entry keeps no info objects reachable.
        if ((bits & (4 | 8)) == 0) {
          infoMap.removeAt(index);
          entry.count = 0;
          entry.head = null;
          entry.tail = null;
          PoolEntry.defaultPool.release(entry);
        }
        return info;
      }
    }
    return null;
  }

  /**
   * Gets or creates the holder's entry and sets bit 1, leaving head and tail as they are.
   */
  final void markFlagged(RecyclerView.ViewHolder holder) {
    PoolEntry info = (PoolEntry) infoMap.get(holder);
    if (info == null) {
      // Take a recycled entry from the pool, if any.
      SimpleObjectPool entryPool = (SimpleObjectPool) PoolEntry.defaultPool;
      int size = entryPool.poolSize;
      Object recycled = null;
      if (size > 0) {
        size--;
        // The pool works as a stack: the last filled slot is taken and nulled, so the array no
        // longer refers to an entry now in use.
        Object[] pooled = entryPool.pool;
        recycled = pooled[size];
        pooled[size] = null;
        entryPool.poolSize = size;
      }
      info = (PoolEntry) recycled;
      if (info == null) {
        info = new PoolEntry(0);
      }
      infoMap.put(holder, info);
    }
    info.count |= 1;
  }

  /**
   * Replaces any earlier post-layout info for this holder and sets bit 8. The entry is obtained
   * the same way as in markFlagged.
   */
  public final void setPostInfo(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
    PoolEntry entry = (PoolEntry) infoMap.get(holder);
    if (entry == null) {
      SimpleObjectPool entryPool = (SimpleObjectPool) PoolEntry.defaultPool;
      int size = entryPool.poolSize;
      Object recycled = null;
      if (size > 0) {
        size--;
        Object[] pooled = entryPool.pool;
        recycled = pooled[size];
        pooled[size] = null;
        entryPool.poolSize = size;
      }
      entry = (PoolEntry) recycled;
      if (entry == null) {
        entry = new PoolEntry(0);
      }
      infoMap.put(holder, entry);
    }
    entry.tail = info;
    entry.count |= 8;
  }

  /**
   * Mirror of setPostInfo for head and bit 4.
   */
  public final void setPreInfo(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
    PoolEntry entry = (PoolEntry) infoMap.get(holder);
    if (entry == null) {
      SimpleObjectPool entryPool = (SimpleObjectPool) PoolEntry.defaultPool;
      int size = entryPool.poolSize;
      Object recycled = null;
      if (size > 0) {
        size--;
        Object[] pooled = entryPool.pool;
        recycled = pooled[size];
        pooled[size] = null;
        entryPool.poolSize = size;
      }
      entry = (PoolEntry) recycled;
      if (entry == null) {
        entry = new PoolEntry(0);
      }
      infoMap.put(holder, entry);
    }
    entry.head = info;
    entry.count |= 4;
  }

  /**
   * Unlike popFlagged, this discards the entry whatever bits it still has.
   */
  final void remove(RecyclerView.ViewHolder holder) {
    // Mark the last slot holding this holder as deleted.
    for (int tokenIndex = tokenList.size3() - 1; tokenIndex >= 0; tokenIndex--) {
      // Matching is by identity and the loop stops at the first hit, so one call marks at most one
      // slot even if the holder appears more than once.
      if (holder == tokenList.valueAt(tokenIndex)) {
        Object[] values = tokenList.values;
        if (values[tokenIndex] != SentinelHolder.SENTINEL_LOCK) {
          values[tokenIndex] = SentinelHolder.SENTINEL_LOCK;
          tokenList.hasGarbage = true;
        }
        break;
      }
    }
    // A holder with no entry is ignored; a found entry is reset and returned to the pool.
    PoolEntry entry = (PoolEntry) infoMap.remove(holder);
    if (entry != null) {
      entry.count = 0;
      entry.head = null;
      entry.tail = null;
      PoolEntry.defaultPool.release(entry);
    }
  }

}
