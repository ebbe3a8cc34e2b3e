/*
 * Cancellable that tears down what ViewAttachHandler registered for one subscription, skipping
 * each listener that is null. The view-side removal is posted through the cache as a
 * LayoutListenerRemover2. The orientation, touch-exploration, fold-state and contrast listeners
 * are removed directly.
 */
package unnamed;

import android.app.UiModeManager;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import j$.util.Optional;

public final class ViewDisposable implements Cancellable {
  public final ElementsStyleCache viewState;
  public final View view;
  public final View.OnLayoutChangeListener layoutListener;
  public final OrientationListener2 orientationListener;
  public final AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener;
  public final Optional sensorHolder;
  public final ValueConsumer layoutCallback;
  public final UiModeManager.ContrastChangeListener contrastListener;

  public ViewDisposable(ElementsStyleCache viewState, View view, View.OnLayoutChangeListener layoutListener, OrientationListener2 orientationListener, AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener, Optional sensorHolder, ValueConsumer layoutCallback, UiModeManager.ContrastChangeListener contrastListener) {
    this.viewState = viewState;
    this.view = view;
    this.layoutListener = layoutListener;
    this.orientationListener = orientationListener;
    this.touchExplorationListener = touchExplorationListener;
    this.sensorHolder = sensorHolder;
    this.layoutCallback = layoutCallback;
    this.contrastListener = contrastListener;
  }

  @Override
  public final void cancel() {
    ElementsStyleCache cache = viewState;
    View view = this.view;
    if (view != null) {
      // Posted the same way AttachTask's installation is posted. This step also clears the insets
      // listener even when layoutListener is null.
      cache.post(new LayoutListenerRemover2(view, layoutListener));
    }
    OrientationListener2 listener = orientationListener;
    if (listener != null) {
      cache.orientationListener.unregister(listener);
    }
    AccessibilityManager.TouchExplorationStateChangeListener exploreListener = touchExplorationListener;
    if (exploreListener != null) {
      cache.accessibilityManager.removeTouchExplorationStateChangeListener(exploreListener);
    }
    // sensorHolder must be non-null; an empty Optional or a null callback skips the removal.
    if (sensorHolder.isPresent() && layoutCallback != null) {
      ((LayoutSubscription) sensorHolder.get()).callback.remove(layoutCallback);
    }
    // This check matches registration, which only happens when contrast is supported.
    if (ElementsStyleCache.CONTRAST_SUPPORTED) {
      UiModeManager.ContrastChangeListener contrastChangeListener2 = contrastListener;
      if (contrastChangeListener2 != null) {
        cache.uiModeManager.removeContrastChangeListener(contrastChangeListener2);
      }
    }
  }
}
