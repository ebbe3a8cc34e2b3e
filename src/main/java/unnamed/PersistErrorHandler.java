/*
 * Logs a sampled warning when persisting bandwidth samples fails; the throwable itself is left out
 * of the log.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

public final class PersistErrorHandler implements ErrorAwareConsumer {
   public final void accept(Object throwable){
      accept(((Throwable)throwable));
   }

   public final void accept(Throwable throwable){
      // With a rate of 0.01, about one failure in a hundred is logged.
      ECatcherLog.logWithSamplingRate(ECatcherLog$Level.WARNING,ECatcherLog$Category.media,"Failed to persist persisted bandwidth samples.",0.01d);
   }
}
