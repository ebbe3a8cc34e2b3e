/*
 * Bridges a transaction callback to a SettableFuture. When the callback fires, the future
 * completes with an empty protobuf message, so anyone waiting on it learns only that the
 * transaction finished.
 */
package unnamed;

import com.google.protobuf.Empty;

import com.google.android.libraries.elements.interfaces.TransactionCallback;
import com.google.android.libraries.elements.interfaces.TransactionRecord;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

public final class FutureCompletionCallback extends TransactionCallback {
  final SettableFuture future;

  public FutureCompletionCallback(SettableFuture settableFuture) {
    this.future = settableFuture;
  }

  @Override
  public final void accept(TransactionContextOuterClass$TransactionContext transactionContextOuterClass$TransactionContext, TransactionRecord transactionRecord) {
    // The context and record are ignored. A second call finds the future already set, and
    // SettableFuture.set then returns false without changing it.
    this.future.set(Empty.getDefaultInstance());
  }
}
