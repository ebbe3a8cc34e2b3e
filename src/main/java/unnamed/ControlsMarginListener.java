/*
 * Layout-change listener that moves the watch screen's controls container below the app bar on
 * non-TV layouts; on TV (unplugged_tv_ui true) the margins are left unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ControlsMarginListener implements View.OnLayoutChangeListener {
    public final WatchScreenFragment2 watchFragment;

    public ControlsMarginListener(WatchScreenFragment2 watchFragment) {
        this.watchFragment = watchFragment;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        WatchScreenFragment2 fragment = this.watchFragment;
        if (!fragment.viewUtils.context.getResources().getBoolean(R.bool.unplugged_tv_ui)) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fragment.controlsContainer.getLayoutParams();
            // The top margin follows the app bar's measured height at each layout pass. Example: a
            // 56 px bar gives a 56 px top margin.
            params.setMargins(0, fragment.appBarLayout.getMeasuredHeight(), 0, 0);
        }
    }
}
