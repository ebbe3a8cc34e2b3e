package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.google.android.apps.youtube.unplugged.features.watch.WatchLayout;

/**
 * Listens to the watch layout's bottom bar and passes the bar's new bounds to the layout as its
 * content insets (setContentInsets notifies the insets listener only when they change).
 */
public final class WatchLayoutChangeListener implements View.OnLayoutChangeListener {
    public final WatchLayout watchLayout;

    public WatchLayoutChangeListener(WatchLayout watchLayout) {
        this.watchLayout = watchLayout;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.watchLayout.setContentInsets(new Rect(left, top, right, bottom));
    }
}
