/*
 * Delayed task that delivers a fixed batch of triggers to the layout callback, reached through the
 * adapter's handler provider. It then returns a future that is already complete, with null.
 */
package unnamed;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class TriggerActivationTask implements AsyncCallable {
   public final List triggers;
   public final LayoutExitedTriggerAdapter adapter;

   public TriggerActivationTask(LayoutExitedTriggerAdapter adapter, List triggers) {
      this.adapter = adapter;
      this.triggers = triggers;
   }

   @Override
   public final ListenableFuture call() {
      InjectProvider delegate = ((DelegatingProvider)this.adapter.handlerProvider).delegate;
      // Thrown inside the scheduled task, this exception fails the scheduled future, which
      // LayoutExitedErrorHandler then logs.
      if(delegate == null) {
         throw new IllegalStateException();
      }
      List triggers = this.triggers;
      ((AdLayoutCallback)delegate.get()).onLayoutsReady(triggers);
      return Futures.immediateFuture(null);
   }
}
