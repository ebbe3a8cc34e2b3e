/*
 * Logs a failed lookup of the account config controller at ERROR level under the initialization
 * category, attaching the throwable when one is given. Both accept overloads behave alike; the
 * Object one first casts its argument to Throwable.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

public final class AccountConfigErrorHandler
  implements ErrorAwareConsumer
{
  @Override
  public final void accept(Object paramObject) {
      // A non-Throwable argument fails this cast with ClassCastException, while null passes and is
      // logged without a cause.
      Throwable localThrowable = (Throwable) paramObject;
      ECatcherLog$Level localLevel = ECatcherLog$Level.ERROR;
      if (localThrowable != null) {
          ECatcherLog.log(localLevel, ECatcherLog$Category.initialization, "Failed to get account config controller", localThrowable);
      } else {
          ECatcherLog.log(localLevel, ECatcherLog$Category.initialization, "Failed to get account config controller");
      }
  }
  
  @Override
  public final void accept(Throwable paramThrowable)
  {
    ECatcherLog$Level localECatcherLog$Level = ECatcherLog$Level.ERROR;
    if (paramThrowable != null) {
      ECatcherLog.log(localECatcherLog$Level, ECatcherLog$Category.initialization, "Failed to get account config controller", paramThrowable);
      return;
    }
    ECatcherLog.log(localECatcherLog$Level, ECatcherLog$Category.initialization, "Failed to get account config controller");
  }
}
