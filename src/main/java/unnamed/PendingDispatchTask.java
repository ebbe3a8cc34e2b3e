package unnamed;

import android.os.Looper;

public final class PendingDispatchTask implements Runnable {
   public final PendingDispatcher dispatcher;
   public final Interrupt token;

   public PendingDispatchTask(PendingDispatcher dispatcher, Interrupt token) {
      this.dispatcher = dispatcher;
      this.token = token;
   }

   @Override
   public final void run() {
      Interrupt currentToken = this.token;
      PendingDispatcher pendingDispatcher = this.dispatcher;
      // Stale tasks do nothing. Only the task whose token is still pending clears it and
      // dispatches.
      if (currentToken == pendingDispatcher.pendingToken) {
         pendingDispatcher.pendingToken = null;
         pendingDispatcher.pendingCallback = null;
         Runnable task = pendingDispatcher.dismissTask;
         Looper currentLooper = Looper.myLooper();
         Looper mainLooper = Looper.getMainLooper();
         // On the main looper it dispatches inline; on other threads dismissTask goes to the
         // executor. The inline path casts dismissTask to DispatchTask.
         if (currentLooper == mainLooper) {
            ((PendingDispatchRunner) task).dispatcher.dispatch();
         } else {
            pendingDispatcher.executor.execute(task);
         }
      }
   }
}
