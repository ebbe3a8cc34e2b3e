package unnamed;

import android.os.StrictMode;

/**
 * Sets the thread policy of the calling thread.
 */
public final class ThreadPolicyInstaller {
  private ThreadPolicyInstaller() {}

  public static void install(StrictMode.ThreadPolicy policy) {
    StrictMode.setThreadPolicy(policy);
  }
}
