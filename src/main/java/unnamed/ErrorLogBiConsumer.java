/*
 * Logs a caller-supplied message at ERROR level under the initialization category, with the
 * throwable as cause when it is non-null.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.function.BiConsumer;

public final class ErrorLogBiConsumer
  implements BiConsumer
{
  @Override
  public final void accept(Object paramObject1, Object paramObject2)
  {
    String str = (String)paramObject1;
    // The first parameter is reused to hold the throwable; a second argument that is not a
    // Throwable fails this cast.
    paramObject1 = (Throwable)paramObject2;
    ECatcherLog$Level localECatcherLog$Level = ECatcherLog$Level.ERROR;
    if (paramObject1 != null)
    {
      ECatcherLog.log(localECatcherLog$Level, ECatcherLog$Category.initialization, str, (Throwable)paramObject1);
      return;
    }
    ECatcherLog.log(localECatcherLog$Level, ECatcherLog$Category.initialization, str);
  }
}
