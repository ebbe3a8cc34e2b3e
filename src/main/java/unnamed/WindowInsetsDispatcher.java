package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Passes platform insets to the listener as WindowInsetsCompat. Below API 30 it also applies them to
 * the host view and handles repeated insets without re-storing them.
 */
final class WindowInsetsDispatcher implements View.OnApplyWindowInsetsListener {
    final View view;

    final OnApplyWindowInsetsListener listener;
    WindowInsetsCompat lastInsets;

    public WindowInsetsDispatcher(View hostView, OnApplyWindowInsetsListener listener) {
        this.view = hostView;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat windowInsets2 = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        if (Build.VERSION.SDK_INT < 30) {
            // Applies to the host view given at construction, not to the view argument.
            WindowInsetsHelper.dispatchInsets(windowInsets, this.view);
            WindowInsetsCompat lastInsets = this.lastInsets;
            // Unchanged insets are still passed to the listener but not stored again.
            if (windowInsets2 == lastInsets || lastInsets instanceof WindowInsetsCompat && windowInsets2.equals(lastInsets)) {
                // Null when the listener's result is not backed by a platform WindowInsets.
                return this.listener.onApplyWindowInsets(view, windowInsets2).toWindowInsets();
            }
        }
        this.lastInsets = windowInsets2;
        WindowInsetsCompat result = this.listener.onApplyWindowInsets(view, windowInsets2);
        if (Build.VERSION.SDK_INT >= 30) {
            return result.toWindowInsets();
        } else {
            // Below API 30 a new insets pass is requested after each changed dispatch. The early
            // return for equal insets is what ends the cycle.
            view.requestApplyInsets();
            return result.toWindowInsets();
        }
    }
}
