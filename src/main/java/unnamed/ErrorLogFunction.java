/*
 * Kotlin Function2 form of the error logger: logs the message at ERROR level under the
 * initialization category, attaches the throwable when present, and returns Unit.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorLogFunction
  implements Function2<Object, Object, Object>
{
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    String str = (String)paramObject1;
    Throwable throwable = (Throwable)paramObject2;
    ECatcherLog$Level localECatcherLog$Level = ECatcherLog$Level.ERROR;
    // A null message is logged as an empty string rather than passed through.
    if (str == null) {
      str = "";
    }
    if (throwable == null) {
      ECatcherLog.log(localECatcherLog$Level, ECatcherLog$Category.initialization, str);
    } else {
      ECatcherLog.log(localECatcherLog$Level, ECatcherLog$Category.initialization, str, throwable);
    }
    return Unit.INSTANCE;
  }
}
