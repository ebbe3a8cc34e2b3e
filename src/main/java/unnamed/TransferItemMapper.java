/*
 * Turns an ImmutableSet of EntityDataPair rows into an ArrayList of TransferRecords for one
 * identity. It goes through the set's asList order and calls
 * OfflineTransferRepositoryImpl.recordFrom on each entity and its data.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Mapper to convert a batch of query data elements to transfer records. */
public final class TransferItemMapper implements Scheduler3 {

  public final Identity identity;

  public TransferItemMapper(Identity identity) {
    this.identity = identity;
  }

  @Override
  public final Object apply(Object o) {
    List rows = ((ImmutableSet) o).asList();
    List queryDatas = new ArrayList(rows.size());
    Iterator iterator = rows.iterator();
    while (iterator.hasNext()) {
      EntityDataPair queryData = (EntityDataPair) iterator.next();
      // Each entity must be a PlaylistRecord, or the cast throws ClassCastException.
      PlaylistRecord record = (PlaylistRecord) queryData.getEntity();
      TransferRecord transfer = OfflineTransferRepositoryImpl.recordFrom(
          identity, record, queryData.getData());
      queryDatas.add(transfer);
    }
    return queryDatas;
  }
}
