package unnamed;

import android.app.Activity;
import android.os.Build;

/**
 * Gives access to the splash screen's view for an activity. From API 31 the platform splash view
 * is used (SplashScreenActivityView); before that a view of our own is added over the content.
 */
public final class SplashViewController {
    public final ActivityViewHost viewHost;

    public SplashViewController(Activity activity) {
        this.viewHost = Build.VERSION.SDK_INT >= 31
                ? new SplashScreenActivityView(activity)
                : new ActivityViewHost(activity);
        this.viewHost.attachToContent();
    }
}
