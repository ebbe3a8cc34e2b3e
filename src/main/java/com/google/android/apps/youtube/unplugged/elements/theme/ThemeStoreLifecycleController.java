/*
 * Ties a ThemeStore to a screen lifecycle. The store starts when the observer receives onStart and
 * stops on onStop, while the create, resume, pause and destroy callbacks do nothing. The store
 * comes once through the constructor and is never replaced.
 */
package com.google.android.apps.youtube.unplugged.elements.theme;

import androidx.lifecycle.LifecycleOwner;
import unnamed.ScreenLifecycleObserver;
import com.google.android.libraries.elements.interfaces.ThemeStore;

public final class ThemeStoreLifecycleController implements ScreenLifecycleObserver {
  private final ThemeStore themeStore;
  
  /**
   * Unlike the other callbacks, this one receives no LifecycleOwner.
   */
  public @Override final void onStop() {
    themeStore.stop();
  }
  
  /**
   * Constructs a ThemeStoreLifecycleController.
   */
  public ThemeStoreLifecycleController(ThemeStore themeStore) {
    this.themeStore = themeStore;
  }

  public @Override final void onCreate(LifecycleOwner activity) {
  }
  
  public @Override final void onDestroy(LifecycleOwner activity) {
  }
  
  public @Override final void onStart(LifecycleOwner activity) {
    themeStore.start();
  }
  
  public @Override final void onResume(LifecycleOwner activity) {
  }
  
  public @Override final void onPause(LifecycleOwner activity) {
  }
}
