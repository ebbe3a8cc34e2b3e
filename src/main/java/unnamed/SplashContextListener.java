package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.google.android.apps.youtube.unplugged.startup.activity.SplashActivity;

/**
 * Builds the splash activity's peer as soon as its context is available, which is during
 * onCreate; the peer is built only once.
 */
public final class SplashContextListener implements OnContextAvailableListener {
    final SplashActivity activity;

    public SplashContextListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.createPeer();
    }
}
