package unnamed;

import android.view.View;
import android.view.WindowInsets;

import j$.util.Objects;

/**
 * Emits a new state when the insets differ from the stored root insets. The insets are always
 * passed on to the view's own onApplyWindowInsets.
 */
public final class WindowInsetsListener3 implements InsetsListener {
  public final ElementsStyleCache viewState;
  public final Emitter observer;
  public final int originX;
  public final int originY;
  public final boolean reduceMotion;

  public WindowInsetsListener3(ElementsStyleCache elementsStyleCache, Emitter emitter, int i, int i2, boolean z) {
    viewState = elementsStyleCache;
    observer = emitter;
    originX = i;
    originY = i2;
    reduceMotion = z;
  }

  @Override
  public final WindowInsets2 applyInsets(View view, WindowInsets2 windowInsets) {
    ElementsStyleCache cache = viewState;
    boolean z = cache.insetsEnabled;
    WindowInsets insets = null;
    if (z) {
        WindowInsets2 insets2 = cache.rootInsets;
        // Unchanged insets are only dispatched to the view, without a new state.
        if (windowInsets == insets2 || (insets2 instanceof WindowInsets2 && Objects.equals(windowInsets.impl, insets2.impl))) {
            WindowInsetsImpl2 impl = windowInsets.impl;
            AccessibilityCompat accessibility = AccessibilityDefaults.DEFAULT;
            if (impl instanceof WindowInsetsImpl) {
                insets = ((WindowInsetsImpl) impl).platformInsets;
            }
            if (insets != null) {
                // A result that differs from the input is rewrapped. Otherwise the incoming
                // wrapper is returned unchanged.
                WindowInsets result = view.onApplyWindowInsets(insets);
                if (!result.equals(insets)) {
                    windowInsets = WindowInsets2.wrap(result, view);
                    return windowInsets;
                }
            }
            return windowInsets;
        }
    }
    // Insets are stored only when enabled. When disabled, every callback emits a new state.
    if (z) {
      cache.rootInsets = windowInsets;
    }
    // The state is emitted before the view consumes the insets.
    this.observer.onNext(cache.computeState(view, this.originX, this.originY, this.reduceMotion));
    WindowInsetsImpl2 impl = windowInsets.impl;
    AccessibilityCompat accessibility = AccessibilityDefaults.DEFAULT;
    if (impl instanceof WindowInsetsImpl) {
      insets = ((WindowInsetsImpl) impl).platformInsets;
    }
    if (insets != null) {
      WindowInsets result = view.onApplyWindowInsets(insets);
      if (!result.equals(insets)) {
        windowInsets = WindowInsets2.wrap(result, view);
      }
    }
    return windowInsets;
  }
}
