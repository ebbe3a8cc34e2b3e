/*
 * A lifecycle observer bound to a BrowseEndpointHandler that acts only on destroy, where it clears
 * the handler's pending navigation; every other callback is empty.
 */
package com.google.android.apps.youtube.unplugged.navigation.navigationmanager;

import unnamed.BrowseEndpointHandler;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ScreenLifecycleObserver;

public class BrowseEndpointHandler$1 implements ScreenLifecycleObserver {
  final BrowseEndpointHandler owner;
  
  public BrowseEndpointHandler$1(BrowseEndpointHandler codeowner) {
    this.owner = codeowner;
  }
  
  public @Override final void onDestroy(LifecycleOwner activity) {
    // Clearing here means nothing queued earlier outlives the destroy callback.
    this.owner.pendingNavigation = null;
  }
  
  public @Override final void onStart(LifecycleOwner activity) {
  }
  
  public @Override final void onResume(LifecycleOwner activity) {
  }
  
  public @Override final void onPause(LifecycleOwner activity) {
  }
  
  public @Override final void onStop() {
  }
  
  public @Override final void onCreate(LifecycleOwner activity) {
  }
}
