/*
 * Passes the Result3 held from construction and the incoming Result3, in that order, to the
 * migrator's reportAndGet with the fixed value 1102, and returns its future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class SecondaryActionFunction implements AsyncFunction {
  public final MddSharedFilesMigrator migrator;
  public final Result3 secondary;

  @Override
  public final ListenableFuture apply(Object p1) {
    MddSharedFilesMigrator self = this.migrator;
    Result3 second = this.secondary;
    Result3 request = (Result3) p1;
    return self.reportAndGet(second, request, 1102);
  }

  public SecondaryActionFunction(MddSharedFilesMigrator migrator, Result3 secondary) {
    this.migrator = migrator;
    this.secondary = secondary;
  }
}
