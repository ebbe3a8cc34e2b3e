/*
 * Completion listener for a result future: only when the future ended cancelled does it call e()
 * on the pending request.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class ResultCleanup implements Runnable {
  public ResultCleanup(SettableFuture future, PendingApiResult client) {
    this.future = future;
    this.client = client;
  }

  public final SettableFuture future;

  public final PendingApiResult client;

  @Override
  public final void run() {
    if (future.isCancelled()) {
      client.e();
    }
  }
}
