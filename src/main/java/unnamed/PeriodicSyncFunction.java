/*
 * Function applied to the Boolean from a feature check: false yields null. True gathers what a
 * periodic sync log entry needs: a SyncEventLogger from the parent's syncFlag, the elapsed
 * Duration between the two stored millisecond values, and the worker's sync name and account.
 */
package unnamed;

import com.google.common.base.Function;
import j$.time.Duration;

import java.util.Locale;

import javax.inject.Provider;

public final class PeriodicSyncFunction implements Function {
  public final SyncWorkerMonitor parent;
  public final long endMillis;
  public final long startMillis;

  public PeriodicSyncFunction(SyncWorkerMonitor outer, long endMillis, long startMillis) {
    this.parent = outer;
    this.endMillis = endMillis;
    this.startMillis = startMillis;
  }

  @Override
  public final Object apply(Object input) {
    // A null input throws NullPointerException on unboxing, and a non-Boolean input throws
    // ClassCastException.
    if (!((Boolean) input).booleanValue()) {
      return null;
    }
    long startMillis = this.startMillis;
    long endMillis = this.endMillis;
    SyncWorkerMonitor outer = parent;
    // syncFlag is an Optional holding a Provider; startWorker only builds this function after
    // checking syncFlag.isPresent().
    SyncEventLogger logger = (SyncEventLogger) ((Provider) outer.syncFlag.get()).get();

    // startWorker passes the scheduled time as endMillis and the enqueue time as startMillis, so
    // enqueued at 2000 and scheduled for 5000 gives 3000 ms.
    Duration duration = Duration.ofMillis((endMillis - startMillis));
    Duration defaultDuration = DurationConstants.DEFAULT;
    duration.getSeconds();
    duration.getNano();

    WorkerDescriptor inputData = outer.inputData;
    String syncName = inputData.syncName;
    String account = (String) inputData.accountSupplier.get();

    "PERIODIC".toLowerCase(Locale.US);
    throw null;
  }
}
