/*
 * Keeps pending transfer records in an id-keyed map plus an ordering queue of ids, and every
 * method locks the instance. addTransfer stores a record and queues its id under the key (0, the
 * record's added time). removeTransfer drops the id from both structures. getOrderedTransfers
 * walks the queue to return records in queue order, and summarize turns the current records into
 * an immutable map.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import android.util.Pair;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class PendingTransfers {
  private final Map transfersById;
  /**
   * Maps a Pair(Integer, Long) key to a LinkedList of transfer ids; the multimap is built with
   * TransferPriorityComparator.
   */
  private final SortedListMultimap orderQueue;

  public final synchronized TransferRecord getTransfer(String str) {
    return (TransferRecord) this.transfersById.get(str);
  }

  final synchronized TransferRecord removeTransfer(String str) {
    // The id is removed from the queue as well as the map so the two stay in step; an unknown id
    // returns null.
    this.orderQueue.removeValue((Object) str);
    return (TransferRecord) this.transfersById.remove(str);
  }

  public final synchronized ImmutableMap summarize() {
    Collection values;
    values = this.transfersById.values();
    // Guava's toImmutableMap throws IllegalArgumentException on duplicate keys, so two records
    // that map to the same summary key fail the whole call.
    return (ImmutableMap) Collection$_EL.stream(values).map(new TransferSummaryMapper()).collect(ImmutableMap.toImmutableMap(new SummarySupplier(), new SummaryAccumulator()));
  }

  public PendingTransfers() {
    this.transfersById = new LinkedHashMap<String, TransferRecord>();
    this.orderQueue = new SortedListMultimap(new TransferPriorityComparator());
  }

  final synchronized List getOrderedTransfers() {
    List arrayList;
    String str;
    arrayList = new ArrayList();
    MultiValueIterator multiValueIterator = new MultiValueIterator(this.orderQueue);
    while (multiValueIterator.hasNext()) {
      str = (String) multiValueIterator.next();
      // Queued ids whose record is no longer in the map are skipped instead of being added as
      // null.
      TransferRecord transferRecord = (TransferRecord) this.transfersById.get(str);
      if (transferRecord != null) {
        arrayList.add(transferRecord);
      }
    }
    return arrayList;
  }

  final synchronized void addTransfer(TransferRecord transferRecord) {
    String transferId = transferRecord.transferId;
    this.transfersById.put(transferId, transferRecord);
    Map map = this.orderQueue.map;
    // An id that is already queued is removed first, so re-adding a record leaves exactly one
    // queue entry for it, under its new key.
    for (LinkedList queued : (Collection<LinkedList>) map.values()) {
      if (queued.contains(transferId)) {
        this.orderQueue.removeValue((Object) transferId);
        break;
      }
    }
    int i = transferRecord.version;
    Integer numZero;
    Long lValueOf;
    numZero = 0;
    long j = BackOffUtil.HOUR_MILLIS;
    lValueOf = transferRecord.store.getLong("transfer_added_time_millis");
    Pair pair = new Pair(numZero, lValueOf);
    LinkedList list = (LinkedList) map.get(pair);
    if (list == null) {
      list = new LinkedList();
      map.put(pair, list);
    }
    // Ids that share a key keep their insertion order; for example, two records added at time 500
    // land in one list in the order they were added.
    list.addLast(transferId);
  }

  final synchronized void clear() {
    this.transfersById.clear();
    this.orderQueue.map.clear();
  }

  final synchronized boolean containsTransfer(String str) {
    return this.transfersById.containsKey(str);
  }

  /**
   * Synchronizes on the same monitor as the synchronized methods, so the read sees a consistent
   * map.
   */
  final boolean isNotEmpty() {
    boolean z;
    synchronized (this) {
      z = !this.transfersById.isEmpty();
    }
    return z;
  }
}
