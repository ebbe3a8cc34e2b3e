package com.google.android.apps.youtube.unplugged.elements.theme;

import unnamed.LifecycleHost;
import unnamed.ScreenLifecycleObserver;
import unnamed.ThemeStore;

/**
 * Ties the theme store to the screen's start and stop. The store starts on start and stops on
 * stop, and the other callbacks do nothing.
 */
public final class ThemeStoreLifecycleController implements ScreenLifecycleObserver {
  private final ThemeStore themeStore;
  
  public @Override final void onStop() {
    themeStore.stop();
  }
  
  /**
   * Constructs a ThemeStoreLifecycleController.
   */
  public ThemeStoreLifecycleController(ThemeStore themeStore) {
    this.themeStore = themeStore;
  }

  public @Override final void onCreate(LifecycleHost activity) {
  }
  
  public @Override final void onDestroy(LifecycleHost activity) {
  }
  
  public @Override final void onStart(LifecycleHost activity) {
    themeStore.start();
  }
  
  public @Override final void onResume(LifecycleHost activity) {
  }
  
  public @Override final void onPause(LifecycleHost activity) {
  }
}
