package unnamed;

import android.os.Looper;

public final class PendingDispatchTask implements Runnable {
   public final PlaybackQueue dispatcher;
   public final Interrupt token;

   public PendingDispatchTask(PlaybackQueue dispatcher, Interrupt token) {
      this.dispatcher = dispatcher;
      this.token = token;
   }

   @Override
   public final void run() {
      Interrupt currentToken = this.token;
      PlaybackQueue pendingDispatcher = this.dispatcher;
      // Stale tasks do nothing. Only the task whose token is still pending clears it and
      // dispatches.
      if (currentToken == pendingDispatcher.interrupt) {
         pendingDispatcher.interrupt = null;
         pendingDispatcher.pendingTask = null;
         Runnable task = pendingDispatcher.runner;
         Looper currentLooper = Looper.myLooper();
         Looper mainLooper = Looper.getMainLooper();
         // On the main looper it dispatches inline; on other threads the runner goes to the
         // executor. The inline path casts the runner to PendingDispatchRunner.
         if (currentLooper == mainLooper) {
            ((PendingDispatchRunner) task).dispatcher.processNext();
         } else {
            pendingDispatcher.executor.execute(task);
         }
      }
   }
}
