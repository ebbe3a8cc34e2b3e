package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.window.SplashScreenView;

/**
 * Host backed by the platform SplashScreenView, which must be assigned before getContentView is
 * called.
 */
final class SplashScreenActivityView extends ActivityViewHost {
    public SplashScreenView platformView;

    public SplashScreenActivityView(Activity activity) {
        super(activity);
    }

    @Override
    public final void attachToContent() {
    }

    @Override
    public final ViewGroup getContentView() {
        SplashScreenView v = this.platformView;
        // Reading before platformView is set throws instead of returning null.
        if (v == null) {
            bwlc error = new bwlc("lateinit property platformView has not been initialized");
            bwrf.a(error, bwrf.class.getName());
            throw error;
        }
        return (ViewGroup) v;
    }
}
