/*
 * Sets the time text's left and right padding to one sixth of a received integer, with a fixed
 * vertical padding of 10 pixels.
 */
package unnamed;

import kotlin.Unit;

import android.widget.TextView;

public final class PaddingUpdater2 implements bwqh {
    public final UnpluggedPlayerControlsOverlayImpl controller;

    public PaddingUpdater2(UnpluggedPlayerControlsOverlayImpl controller) {
        this.controller = controller;
    }

    @Override
    public final Object a(Object obj) {
        // For example 300 gives 50.0 and padding 50. The cast truncates, so 305 (50.83) also gives
        // 50.
        float widthDp = (float) ((Integer) obj).intValue() * 0.16666667f;
        TextView timeTextView = this.controller.controlsViews.timeText;
        int padding = (int) widthDp;
        timeTextView.setPadding(padding, 10, padding, 10);
        return Unit.INSTANCE;
    }
}
