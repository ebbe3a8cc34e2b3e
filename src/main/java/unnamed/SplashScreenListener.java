/*
 * Watches the decor view's children for the first SplashScreenView, records on the SplashHost
 * whether it should animate, and then unregisters itself.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

public final class SplashScreenListener implements ViewGroup.OnHierarchyChangeListener {
    final SplashHost controller;
    final Activity activity;

    public SplashScreenListener(SplashHost controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (!(child instanceof SplashScreenView)) {
            return;
        }
        SplashScreenView view = (SplashScreenView) child;
        WindowInsets insets = new WindowInsets.Builder().build();
        // The rect starts non-empty, so shouldAnimate ends false only if the same insets instance
        // returns and the call leaves the rect empty.
        Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        // Compared by reference: a different instance means the root view changed the insets.
        boolean sameInsets = insets == view.getRootView().computeSystemWindowInsets(insets, rect);
        this.controller.shouldAnimate = !sameInsets || !rect.isEmpty();
        // Clearing the listener makes this run once; the cast assumes the decor view is a
        // ViewGroup.
        View decorView = this.activity.getWindow().getDecorView();
        ((ViewGroup) decorView).setOnHierarchyChangeListener(null);
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
