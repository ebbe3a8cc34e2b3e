/*
 * Gives each thread its own SimpleDateFormat, since instances are not thread-safe, printing GMT
 * time on a 12-hour clock without an AM/PM marker.
 */
package unnamed;

import j$.util.DesugarTimeZone;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class TimeFormatHolder extends ThreadLocal {
  @Override
  protected final Object initialValue() {
    // 13:05:09.042 GMT prints as "1:05:09.42".
    SimpleDateFormat sdf = new SimpleDateFormat("h:mm:ss.S", Locale.getDefault());
    sdf.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
    return sdf;
  }

  public TimeFormatHolder() {}
}
