/*
 * On every layout change, publishes the view's new left and right edges as an Integer pair to the
 * player events stream. Top, bottom and all old bounds are ignored.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeListener3 implements View.OnLayoutChangeListener {
    public final UnpluggedPlayerControlsOverlayImpl controller;

    public LayoutChangeListener3(UnpluggedPlayerControlsOverlayImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ObjectPair currentBounds = new ObjectPair(Integer.valueOf(left), Integer.valueOf(right));
        this.controller.playerEvents.publish(currentBounds);
    }
}
