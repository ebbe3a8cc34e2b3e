/*
 * Pairs a TransferMarker delegate with an Executor; the task classes cast the delegate to
 * OfflineTransferManager, so it must be one for them to run.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TransferExecutorContext implements TransferMarker {
  public final TransferMarker delegate;
  public Executor executor;

  public TransferExecutorContext(TransferMarker delegate, Executor executor) {
    this.delegate = delegate;
    this.executor = executor;
  }
}
