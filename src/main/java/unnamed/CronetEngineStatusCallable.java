/*
 * Initializes CronetEngineHolder with the context, then returns a boxed Boolean that is true if
 * the holder is initialized or already has an engine handle, reading both under the holder's lock.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/** Reports whether the Cronet engine holder is initialized or already has an engine handle. */
public final class CronetEngineStatusCallable implements Callable {
  public final Context context;

  public CronetEngineStatusCallable(Context context) {
    this.context = context;
  }

  @Override
  public final Object call() {
    CronetEngineHolder.initialize(context);
    Object lock = CronetEngineHolder.lock;
    synchronized (lock) {
      boolean teakInitialized = CronetEngineHolder.initialized;
      if (teakInitialized) {
        return true;
      }
      // Java monitors are reentrant, so locking the same object again here does not block.
      synchronized (lock) {
        CronetEngineHandle teakEngineHandle = CronetEngineHolder.engineHandle;
        if (teakEngineHandle == null) {
          return false;
        }
      }
      return true;
    }
  }
}
