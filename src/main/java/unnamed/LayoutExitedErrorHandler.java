/*
 * Failure callback for the delayed layout-exited activation. Both accept overloads log the
 * throwable's message at error level in the ad category, with a control-flow prefix.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

public final class LayoutExitedErrorHandler implements ErrorAwareConsumer {
   @Override
   public final void accept(Object object) {
      // Every throwable is logged, including cancellations.
      String message = "Failed to activate LayoutExitedAfterTimeoutTrigger. "
            .concat(String.valueOf(((Throwable)object).getMessage()));
      ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] ".concat(message));
   }

   @Override
   public final void accept(Throwable error) {
      String message = "Failed to activate LayoutExitedAfterTimeoutTrigger. ".concat(String.valueOf(error.getMessage()));
      ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] ".concat(message));
   }
}
