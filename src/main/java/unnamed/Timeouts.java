/*
 * Static long timeout values set once when the class loads: 3000 for request and connect, 900 for
 * session, 60 for idle.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Timeouts {

  public static final long requestTimeout;
  public static final long connectTimeout;
  public static final long defaultTimeout;
  public static final long sessionTimeout;
  public static final long idleTimeout;

  static {
    TimeUnit timeUnit = TimeUnit.SECONDS;
    requestTimeout = 3000L;
    TimeUnit timeUnit2 = TimeUnit.SECONDS;
    connectTimeout = 3000L;
    // Copies LocationUtils.refreshIntervalMillis when this class initializes; later changes to
    // that field are not seen here.
    defaultTimeout = LocationUtils.refreshIntervalMillis;
    new Locale("en", "US");
    TimeUnit timeUnit3 = TimeUnit.MINUTES;
    sessionTimeout = 900L;
    TimeUnit timeUnit4 = TimeUnit.MINUTES;
    idleTimeout = 60L;
  }
}
