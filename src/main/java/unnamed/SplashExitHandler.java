/*
 * Handles the end of the system splash screen. On API levels below 33 it copies the theme's status
 * and navigation bar colours, system-bar background flag and light-bar appearance onto the window.
 * Then, on every level, it hides the splash view through a SplashViewHolder.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.window.SplashScreen;
import android.window.SplashScreenView;

public final class SplashExitHandler implements SplashScreen.OnExitAnimationListener {
    public final SplashHost splashHost;

    public SplashExitHandler(SplashHost splashHost) {
        this.splashHost = splashHost;
    }

    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        if (Build.VERSION.SDK_INT < 33) {
            // Before API 33 the system bar appearance of the theme has to be restored by hand.
            TypedValue outValue = new TypedValue();
            Activity activity = this.splashHost.activity;
            Resources.Theme theme = activity.getTheme();
            Window window = activity.getWindow();
            // Collects the appearance bits: 8 when windowLightStatusBar is true, and 16 when
            // windowLightNavigationBar is true.
            int i = 0;
            if (theme.resolveAttribute(android.R.attr.statusBarColor, outValue, true)) {
                window.setStatusBarColor(outValue.data);
            }
            if (theme.resolveAttribute(android.R.attr.navigationBarColor, outValue, true)) {
                window.setNavigationBarColor(outValue.data);
            }
            // The window flag is set when the theme attribute is nonzero and cleared when it is
            // zero. If the attribute does not resolve, the window is left as it was.
            if (theme.resolveAttribute(android.R.attr.windowDrawsSystemBarBackgrounds, outValue, true)) {
                if (outValue.data != 0) {
                    window.addFlags(Integer.MIN_VALUE);
                } else {
                    window.clearFlags(Integer.MIN_VALUE);
                }
            }
            View decorView = window.getDecorView();
            ViewGroup viewGroup = (ViewGroup) decorView;
            if (theme.resolveAttribute(android.R.attr.windowLightStatusBar, outValue, true) && outValue.data != 0) {
                i = 8;
            }
            if (theme.resolveAttribute(android.R.attr.windowLightNavigationBar, outValue, true) && outValue.data != 0) {
                i |= 16;
            }
            WindowInsetsController windowInsetsController = viewGroup.getWindowInsetsController();
            // Mask 24 covers bits 8 and 16, so a light bar that the theme does not request is
            // cleared rather than kept from the splash state.
            windowInsetsController.setSystemBarsAppearance(i, 24);
            viewGroup.setOnHierarchyChangeListener((ViewGroup.OnHierarchyChangeListener) null);
            // Decor fitting follows the host's shouldAnimate value.
            window.setDecorFitsSystemWindows(this.splashHost.shouldAnimate);
        }
        SplashViewHolder viewHolder = new SplashViewHolder(splashScreenView, this.splashHost.activity);
        SharedState shared = SplashScreenState.SHARED;
        // Runs on every API level, after any theme restoration.
        viewHolder.viewSource.getView().setVisibility(View.GONE);
    }
}
