package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class ListenableFutureSingleSource implements SingleSource {

  public final Supplier futureSupplier;
  public final Executor executor;

  /**
   * Creates a ListenableFutureSingleSource with the given future supplier and executor.
   */
  public ListenableFutureSingleSource(Supplier futureSupplier, Executor executor) {
    this.futureSupplier = futureSupplier;
    this.executor = executor;
  }


  /**
   * Obtains a future from the supplier and forwards its result to the emitter once it completes.
   *
   * @param singleEmitter the SingleEmitter to notify of the completion.
   */
  @Override
  public final void subscribe(SingleEmitter singleEmitter) {
    // The supplier is called once per subscribe.
    ListenableFuture future = (ListenableFuture) futureSupplier.get();
    SingleEmitterListener listener = new SingleEmitterListener(singleEmitter);
    // Guava runs the listener on the given executor once the future completes, including when it
    // has already completed.
    Futures.addCallback(future, listener, this.executor);
  }
}
