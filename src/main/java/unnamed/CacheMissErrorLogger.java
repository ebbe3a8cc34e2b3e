/*
 * Failure callback for scheduled cache-miss activations. Both accept overloads log the throwable's
 * message at error level in the ad category, with a control-flow prefix.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.concurrent.CancellationException;

public final class CacheMissErrorLogger implements ErrorAwareConsumer {
   @Override
   public final void accept(Object object) {
      Throwable error = (Throwable)object;
      // A cancelled future is the normal result when a pending miss is rescheduled or its video is
      // removed, so cancellations are not logged.
      if(!(error instanceof CancellationException)) {
         // String.valueOf turns a null message into the text null instead of failing.
         String message = "Failed to activate DynamicDurationAfterCacheMissTrigger. "
               .concat(String.valueOf(error.getMessage()));
         ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] ".concat(message));
      }
   }

   @Override
   public final void accept(Throwable error) {
      if(!(error instanceof CancellationException)) {
         String message = "Failed to activate DynamicDurationAfterCacheMissTrigger. "
               .concat(String.valueOf(error.getMessage()));
         ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] ".concat(message));
      }
   }
}
