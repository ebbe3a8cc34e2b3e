/*
 * Hooks an activity's splash handling into ActivityThemer. applyThemeAttributes applies the theme
 * overlay and, below API 33, watches the decor view's hierarchy through SplashScreenListener.
 * attachStrategy stores the strategy and installs a pre-draw listener on the content view. It
 * replaces any listener installed earlier, so repeated calls leave only one. attachView registers
 * an exit-animation listener on the platform splash screen, and Activity.getSplashScreen only
 * exists from API 31.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class SplashHost extends ActivityThemer {
    public boolean shouldAnimate = true;
    private final ViewGroup.OnHierarchyChangeListener hierarchyChangeListener;
    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    public SplashHost(Activity activity) {
        super(activity);
        this.hierarchyChangeListener = new SplashScreenListener(this, activity);
    }

    @Override
    public void applyThemeAttributes() {
        Activity activity = this.activity;
        Resources.Theme theme = activity.getTheme();
        // getClass() acts as a null check, so a null theme throws NullPointerException before
        // anything is applied.
        theme.getClass();
        TypedValue value = new TypedValue();
        this.applyThemeOverlay(theme, value);
        int sdkInt = Build.VERSION.SDK_INT;
        // Only API levels below 33 get the hierarchy listener. The decor view is cast to
        // ViewGroup.
        if (sdkInt < 33) {
            View decorView = activity.getWindow().getDecorView();
            decorView.getClass();
            ViewGroup.OnHierarchyChangeListener listener = this.hierarchyChangeListener;
            ((ViewGroup) decorView).setOnHierarchyChangeListener(listener);
        }
    }

    @Override
    public void attachStrategy(Completable2 strategy) {
        this.strategy = strategy;
        Activity activity = this.activity;
        View platformSplashScreen = activity.findViewById(android.R.id.content);
        ViewTreeObserver observer = platformSplashScreen.getViewTreeObserver();
        ViewTreeObserver.OnPreDrawListener currentListener = this.preDrawListener;
        // ViewTreeObserver throws IllegalStateException when it is no longer alive, so the old
        // listener is removed only from a live observer. Without this removal, each call would add
        // another pre-draw listener.
        if (currentListener != null && observer.isAlive()) {
            observer.removeOnPreDrawListener(currentListener);
        }
        ViewTreeObserver.OnPreDrawListener observerCallback = new SplashScreenPreDrawListener(this, platformSplashScreen);
        this.preDrawListener = observerCallback;
        observer.addOnPreDrawListener(observerCallback);
    }

    @Override
    public void attachView(SplashScreenHandle handle) {
        android.window.SplashScreen platformSplashScreen = this.activity.getSplashScreen();
        SplashExitHandler exitListener = new SplashExitHandler(this);
        platformSplashScreen.setOnExitAnimationListener(exitListener);
    }
}
