/*
 * Maps a list of stored records to a reactive source of TransferRecords for one identity. A
 * non-empty list is fetched with its data through fetchWithData, and TransferItemMapper then
 * converts the result.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.collect.ImmutableList;

/** Mapper to convert query data to a list of transfer records. */
public final class TransferListMapper implements Scheduler3 {

  public final EntityStoreQueries queries;
  public final Identity identity;

  public TransferListMapper(EntityStoreQueries queries, Identity identity) {
    this.queries = queries;
    this.identity = identity;
  }

  @Override
  public final Object apply(Object o) {
    ImmutableList records = (ImmutableList) o;
    bvkq result;
    // An empty input skips fetchWithData and wraps an empty ImmutableList instead.
    if (records.isEmpty()) {
      ImmutableList empty = ImmutableList.of();
      empty.getClass();
      result = new bwfh(empty);
      Scheduler3 assemblyHook = ErrorReporter6.o;
    } else {
      result = new bwfj(
          queries.fetchWithData(records), new TransferItemMapper(identity));
      Scheduler3 assemblyHook = ErrorReporter6.o;
    }
    return result;
  }
}
