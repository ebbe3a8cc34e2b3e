/*
 * Resets the shared HighlightController when the app bar moves: a non-zero offset marks it
 * scrolled, and while it is scrolled or can scroll up, its padding goes back to 0.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final HighlightController headerController;

    public AppBarOffsetListener(HighlightController headerController) {
        this.headerController = headerController;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean scrolled = verticalOffset != 0;
        HighlightController controller = headerController;
        controller.isScrolled = scrolled;
        if (scrolled || controller.canScrollUp) {
            controller.updatePadding(0.0F, false);
            // Float.MIN_VALUE tells the drag listener that no drag origin is recorded.
            controller.lastOffset = Float.MIN_VALUE;
        }
    }
}
