/*
 * Base for the background player service. It lazily builds a component holder and, on first
 * creation, injects the concrete service from it. cN and ct share the same cached holder, and
 * onCreate goes through cN.
 */
package unnamed;

import android.app.Service;

import com.google.android.libraries.youtube.player.background.service.BackgroundPlayerService;

public abstract class BackgroundPlayerServiceBase extends Service implements bugj {
  private volatile bufn componentCache;
  private final Object lock = new Object();
  public boolean isInitialized = false;

  @Override
  public final bufn cN() {
    // Double-checked locking on the volatile field: the unsynchronized read is the fast path, and
    // the locked recheck stops two threads from creating separate holders.
    if (componentCache == null) {
      synchronized (lock) {
        if (componentCache == null) {
          componentCache = new bufn(this);
        }
      }
    }
    return componentCache;
  }

  @Override
  public final Object ct() {
    bufn cache = cN();

    if (cache.a == null) {
      cache.a = cache.b();
    }

    return cache.a;
  }

  @Override
  public void onCreate() {
    // Injects the service only on the first creation.
    if (!isInitialized) {
      isInitialized = true;
      bufn componentCache = cN();
      if (componentCache.a == null) {
        componentCache.a = componentCache.b();
      }
      // The cast requires this object to be a BackgroundPlayerService, otherwise a
      // ClassCastException follows.
      Object injector = componentCache.a;
      ((BackgroundPlayerInjector) injector).injectService((BackgroundPlayerService) this);
    }
    super.onCreate();
  }
}
