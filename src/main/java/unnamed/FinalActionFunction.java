/*
 * Receives a second Result3 and passes it to the migrator's reportAndGet with the fixed value
 * 1104, after the Result3 held from construction as the first argument, and returns that future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class FinalActionFunction implements AsyncFunction {
  public final MddSharedFilesMigrator migrator;
  public final Result3 primary;

  @Override
  public final ListenableFuture apply(Object p1) {
    MddSharedFilesMigrator self = this.migrator;
    Result3 primaryEvent = this.primary;
    Result3 secondaryEvent = (Result3) p1;
    ListenableFuture result = self.reportAndGet(primaryEvent, secondaryEvent, 1104);
    return result;
  }

  public FinalActionFunction(MddSharedFilesMigrator migrator, Result3 primary) {
    this.migrator = migrator;
    this.primary = primary;
  }
}
