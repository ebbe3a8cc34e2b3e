/*
 * Passes the Result3 held from construction and the incoming Result3, in that order, to the
 * migrator's reportAndGet with the fixed value 1101, and returns its future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class PrimaryActionFunction implements AsyncFunction {
  public final MddSharedFilesMigrator migrator;
  public final Result3 event;

  @Override
  public final ListenableFuture apply(Object p1) {
    MddSharedFilesMigrator self = this.migrator;
    Result3 ev = event;
    Result3 request = (Result3) p1;
    ListenableFuture future = self.reportAndGet(ev, request, 1101);
    return future;
  }

  public PrimaryActionFunction(MddSharedFilesMigrator migrator, Result3 event) {
    this.migrator = migrator;
    this.event = event;
  }
}
