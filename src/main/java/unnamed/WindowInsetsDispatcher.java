package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import j$.util.Objects;

/**
 * Passes platform insets to the listener as WindowInsets2. Below API 30 it also applies them to
 * the host view and handles repeated insets without re-storing them.
 */
final class WindowInsetsDispatcher implements View.OnApplyWindowInsetsListener {
    final View view;

    final InsetsListener listener;
    WindowInsets2 lastInsets;

    public WindowInsetsDispatcher(View hostView, InsetsListener listener) {
        this.view = hostView;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsets2 windowInsets2 = WindowInsets2.fromPlatform(windowInsets, view);
        if (Build.VERSION.SDK_INT < 30) {
            // Applies to the host view given at construction, not to the view argument.
            WindowInsetsHelper.applyToView(windowInsets, this.view);
            WindowInsets2 lastInsets = this.lastInsets;
            // Unchanged insets are still passed to the listener but not stored again.
            if (windowInsets2 == lastInsets || lastInsets instanceof WindowInsets2 && Objects.equals(windowInsets2.impl, lastInsets.impl)) {
                WindowInsetsImpl2 impl = this.listener.onApplyInsets(view, windowInsets2).impl;
                if (impl instanceof WindowInsetsImpl) {
                    return ((WindowInsetsImpl) impl).insets;
                }
                // Null when the listener's result is not backed by a platform WindowInsets.
                return null;
            }
        }
        this.lastInsets = windowInsets2;
        WindowInsets2 result = this.listener.onApplyInsets(view, windowInsets2);
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsImpl2 impl = result.impl;
            return impl instanceof WindowInsetsImpl ? ((WindowInsetsImpl) impl).insets : null;
        } else {
            InsetsDefaults defaults = AccessibilityDefaults.instance;
            // Below API 30 a new insets pass is requested after each changed dispatch. The early
            // return for equal insets is what ends the cycle.
            view.requestApplyInsets();
            WindowInsetsImpl2 impl2 = result.impl;
            return impl2 instanceof WindowInsetsImpl ? ((WindowInsetsImpl) impl2).insets : null;
        }
    }
}
