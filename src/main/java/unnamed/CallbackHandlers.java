package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler that load callbacks meant for views are posted to: the main thread's.
 */
final class CallbackHandlers {
  static final Handler handler = new Handler(Looper.getMainLooper());

  private CallbackHandlers() {
  }
}
