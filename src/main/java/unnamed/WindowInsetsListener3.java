/*
 * Insets listener that records new root insets on the cache and emits a recomputed StateUpdate. It
 * then lets the view apply the insets itself, returning the view's result when that differs. When
 * insets are enabled and the incoming insets equal the cached ones, only the view dispatch
 * happens.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener3 implements OnApplyWindowInsetsListener {
  public final ElementsStyleCache viewState;
  public final bvkg observer;
  public final int originX;
  public final int originY;
  public final boolean reduceMotion;

  public WindowInsetsListener3(ElementsStyleCache elementsStyleCache, bvkg emitter, int i, int i2, boolean z) {
    viewState = elementsStyleCache;
    observer = emitter;
    originX = i;
    originY = i2;
    reduceMotion = z;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
    ElementsStyleCache cache = viewState;
    boolean z = cache.insetsEnabled;
    WindowInsets insets = null;
    if (z) {
        WindowInsetsCompat insets2 = cache.rootInsets;
        // Unchanged insets are only dispatched to the view, without a new state.
        if (windowInsets == insets2 || (insets2 instanceof WindowInsetsCompat && windowInsets.equals(insets2))) {
            AccessibilityCompat accessibility = AccessibilityDefaults.DEFAULT;
            insets = windowInsets.toWindowInsets();
            if (insets != null) {
                // If the view changes the insets, the converted result is returned in place of the
                // input.
                WindowInsets result = view.onApplyWindowInsets(insets);
                if (!result.equals(insets)) {
                    windowInsets = WindowInsetsCompat.toWindowInsetsCompat(result, view);
                    return windowInsets;
                }
            }
            return windowInsets;
        }
    }
    // With insets disabled the cache is left untouched, but a state is still emitted on every
    // call.
    if (z) {
      cache.rootInsets = windowInsets;
    }
    this.observer.onNext(cache.computeState(view, this.originX, this.originY, this.reduceMotion));
    AccessibilityCompat accessibility = AccessibilityDefaults.DEFAULT;
    insets = windowInsets.toWindowInsets();
    // toWindowInsets can return null, and then the insets are returned unchanged without a view
    // dispatch.
    if (insets != null) {
      WindowInsets result = view.onApplyWindowInsets(insets);
      if (!result.equals(insets)) {
        windowInsets = WindowInsetsCompat.toWindowInsetsCompat(result, view);
      }
    }
    return windowInsets;
  }
}
