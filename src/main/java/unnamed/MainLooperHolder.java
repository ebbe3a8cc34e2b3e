package unnamed;

import android.os.Handler;
import android.os.Looper;

public interface MainLooperHolder {
  static LazyValue createMainInstance() {
    // Called once to initialize mainInstance; each call returns a new LazyValue.
    Looper mainLooper = Looper.getMainLooper();
    Handler handler = new Handler(mainLooper);
    LazyValue instance = new LazyValue();
    return instance;
  }

  static final LazyValue mainInstance = createMainInstance();
  static final LazyValue instance = new LazyValue();
  // 'main' static instance is accessed at the start of ThemeSupport
}
