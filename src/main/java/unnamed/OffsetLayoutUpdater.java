/*
 * Receives PivotOffsets values and moves a RelativeLayout to match them. The offsets' width and
 * height become its X and Y translation. A margin value derived from the height plus the pivot bar
 * height is then pushed through MarginAnimator.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class OffsetLayoutUpdater implements ValueConsumer {
    public final RelativeLayout layout;

    public OffsetLayoutUpdater(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void accept(Object arg1) {
        PivotOffsets pivotOffsets = (PivotOffsets) arg1;
        PanelOffsets offsets = pivotOffsets.offsets;
        float translationX = offsets.getWidth();
        RelativeLayout view = this.layout;
        view.setTranslationX(translationX);
        PanelOffsets offsets2 = pivotOffsets.offsets;
        int height = offsets2.getHeight();
        int pivotBarHeight = pivotOffsets.pivotBarHeight;
        view.getClass();
        view.setTranslationY(height);
        // For height 40 and bar height 56 the margin value is 96.
        MarginUpdate marginUpdate = new MarginUpdate(height + pivotBarHeight);
        // The margin update is skipped when the view has no layout params yet.
        if (view.getLayoutParams() != null) {
            ViewLayoutTarget target = new ViewLayoutTarget(ViewGroup.MarginLayoutParams.class, view);
            MarginAnimator.applyLayoutParams(view, target, marginUpdate, ViewGroup.MarginLayoutParams.class);
        }
    }
}
