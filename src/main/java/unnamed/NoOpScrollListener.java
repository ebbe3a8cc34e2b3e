/*
 * Scroll-change listener whose callback ignores every event and does nothing.
 */
package unnamed;

import android.view.View;

public final class NoOpScrollListener implements View.OnScrollChangeListener {
    @Override
    public final void onScrollChange(View view, int x, int y, int oldX, int oldY) {
    }
}
