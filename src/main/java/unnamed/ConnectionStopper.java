/*
 * Stops polling started by ConnectionStarter: when a source and a stored subscription exist, it
 * stops the source, disposes the subscription held in responseCache as an AtomicReference and
 * clears the field so a later start can subscribe again, then sets polling off in either case.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionStopper implements Runnable {
   public final InterstitialController connection;

   public ConnectionStopper(InterstitialController connection) {
      this.connection = connection;
   }

   @Override
   public final void run() {
      InterstitialController controller = this.connection;

      PollingSource source = controller.errorReporter;
      if (source != null && controller.responseCache != null) {
         source.stop();

         // Cancel the active subscription held by the controller
         AtomicReference reference = (AtomicReference) controller.responseCache;
         ReferenceDisposer.dispose(reference);

         controller.responseCache = null;
      }
      controller.setPolling(false);
   }
}
