/*
 * Counts each call on the migrator's counters and occasionally compares the held Result3 with the
 * incoming one, logging the outcome. It then returns a future built from the held result alone.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Comparator;
import java.util.List;

public final class SampledCompareFunction implements AsyncFunction {
  public final MddSharedFilesMigrator migrator;
  public final Result3 event;
  public final Comparator comparator;

  @Override
  public final ListenableFuture apply(Object p1) {
    Result3 event = (Result3) p1;
    MddSharedFilesMigrator self = this.migrator;
    MigrationCounters counters = self.counters;
    counters.tick();
    // Only a small random sample of calls compares the two results.
    long rand = RandomSource.random.nextLong() % 10000;
    if (rand == 0) {
      Result3 primaryEvent = this.event;
      Comparator comparator = this.comparator;
      boolean same = Result3.isSame(primaryEvent, event, comparator);
      if (same) {
        self.logger.log(1106);
      } else {
        self.logger.log(1103);
      }
    }
    ListenableFuture result;
    Result3 primaryEvent2 = this.event;
    // The incoming result never affects the returned future: success gives the held List, and
    // failure gives the held error.
    boolean success = primaryEvent2.success;
    if (success) {
      List value = (List) primaryEvent2.value;
      // getClass throws NullPointerException for a null value, here and for the error below.
      value.getClass();
      result = Futures.immediateFuture(value);
    } else {
      Throwable error = (Throwable) primaryEvent2.error;
      error.getClass();
      result = Futures.immediateFailedFuture(error);
    }
    return result;
  }

  public SampledCompareFunction(MddSharedFilesMigrator migrator, Result3 event, Comparator comparator) {
    this.migrator = migrator;
    this.event = event;
    this.comparator = comparator;
  }
}
