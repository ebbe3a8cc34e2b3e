/*
 * Listens for touch-exploration state changes and pushes a freshly computed StateUpdate to the
 * emitter on each change. It reuses the origin coordinates and reduce-motion flag captured at
 * subscription. ViewAttachHandler registers it and ViewDisposable removes it.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener2 implements AccessibilityManager.TouchExplorationStateChangeListener {
  public final ElementsStyleCache viewState;
  public final bvkg observer;
  public final View view;
  public final int originX;
  public final int originY;
  public final boolean reduceMotion;

  public TouchExplorationListener2(ElementsStyleCache viewState, bvkg emitter, View view, int i, int i2, boolean z) {
    this.viewState = viewState;
    this.observer = emitter;
    this.view = view;
    this.originX = i;
    this.originY = i2;
    this.reduceMotion = z;
  }

  @Override
  public void onTouchExplorationStateChanged(boolean z) {
    ElementsStyleCache cache = viewState;
    // Runs before computeState, a method of the same cache, so the tracker's update is in place
    // when the state is computed.
    cache.explorationTracker.update();
    View view = this.view;
    int i = this.originX;
    int i2 = this.originY;
    boolean z2 = this.reduceMotion;
    bvkg emitter = this.observer;
    StateUpdate stateUpdate = cache.computeState(view, i, i2, z2);
    emitter.onNext(stateUpdate);
  }
}
