package unnamed;

import android.view.ViewGroup;

/**
 * Sets the height of a view's layout params; BarLayoutConsumer pairs it with a WidthUpdate so a
 * panel gets both of its dimensions.
 */
public final class FixedSizeParams implements LayoutParamsUpdate {
    public final int height;

    public FixedSizeParams(int height) {
        this.height = height;
    }

    @Override
    public final void applyTo(ViewGroup.LayoutParams params) {
        params.height = this.height;
    }
}
