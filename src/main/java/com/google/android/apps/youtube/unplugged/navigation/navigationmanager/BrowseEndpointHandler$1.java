package com.google.android.apps.youtube.unplugged.navigation.navigationmanager;

import unnamed.BrowseEndpointHandler;
import unnamed.LifecycleHost;
import unnamed.ScreenLifecycleObserver;

/**
 * Drops the owner's pending navigation when the screen is destroyed. The other callbacks do
 * nothing.
 */
public class BrowseEndpointHandler$1 implements ScreenLifecycleObserver {
  final BrowseEndpointHandler owner;
  
  public BrowseEndpointHandler$1(BrowseEndpointHandler codeowner) {
    this.owner = codeowner;
  }
  
  public @Override final void onDestroy(LifecycleHost activity) {
    this.owner.pendingNavigation = null;
  }
  
  public @Override final void onStart(LifecycleHost activity) {
  }
  
  public @Override final void onResume(LifecycleHost activity) {
  }
  
  public @Override final void onPause(LifecycleHost activity) {
  }
  
  public @Override final void onStop() {
  }
  
  public @Override final void onCreate(LifecycleHost activity) {
  }
}
