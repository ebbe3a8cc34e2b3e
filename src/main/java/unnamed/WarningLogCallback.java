/*
 * LogCallback that forwards a message and an optional throwable to ECatcherLog at WARNING level in
 * the system_health category.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

public final class WarningLogCallback implements LogCallback {
   @Override
   public final void accept(Object message, Object error) {
      ECatcherLog$Level level = ECatcherLog$Level.WARNING;
      if (error == null) {
         // A null error selects the overload without a throwable; the message must be a String or
         // the cast fails.
         ECatcherLog.log(level, ECatcherLog$Category.system_health, (String) message);
      } else {
         ECatcherLog.log(level, ECatcherLog$Category.system_health, (String) message, (Throwable) error);
      }

   }
}
