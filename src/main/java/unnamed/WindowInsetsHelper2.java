/*
 * Wraps a view's root window insets in a WindowInsets2 and then runs setRootInsets, attachView,
 * detachView and reset on its impl, in that order. It returns null when the view has no root
 * insets, such as when it is not attached.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsHelper2
{
    public static WindowInsets2 computeRootWindowInsets(View view)
    {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        WindowInsets2 windowInsets2 = rootWindowInsets == null ? null : new WindowInsets2(rootWindowInsets);
        if (windowInsets2 != null)
        {
            WindowInsetsImpl2 impl = windowInsets2.impl;
            impl.setRootInsets(windowInsets2);

            View rootView = view.getRootView();
            impl.attachView(rootView);
            impl.detachView(rootView);
            impl.reset();
        }

        return windowInsets2;
    }
}
