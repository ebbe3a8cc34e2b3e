/*
 * Receives PivotState values and positions a RelativeLayout. The offsets' width and height set its
 * X and Y translation. Its margin value depends on the panel state, and it is pushed through
 * MarginAnimator only when the view already has layout params.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class PivotBarLayoutUpdater implements ValueConsumer {
    public final RelativeLayout layout;

    public PivotBarLayoutUpdater(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void accept(Object arg1) {
        PivotState pivotState = (PivotState) arg1;
        PanelOffsets offsets = pivotState.offsets;
        float translationX = offsets.getWidth();
        RelativeLayout view = this.layout;
        view.setTranslationX(translationX);
        int height = offsets.getHeight();
        PanelState state = pivotState.state;
        int pivotBarHeight = pivotState.pivotBarHeight;
        view.getClass();
        view.setTranslationY(height);
        // WRAP_CONTENT and HIDDEN reset the margin value to 0. Every other state uses height plus
        // pivot bar height, so height 40 with bar 56 gives 96.
        if ((state == PanelState.WRAP_CONTENT) || (state == PanelState.HIDDEN)) {
            MarginUpdate marginUpdate = new MarginUpdate(0);
            if (view.getLayoutParams() != null) {
                ViewLayoutTarget target = new ViewLayoutTarget(ViewGroup.MarginLayoutParams.class, view);
                MarginAnimator.applyLayoutParams(view, target, marginUpdate, ViewGroup.MarginLayoutParams.class);
            }
        } else {
            MarginUpdate marginUpdate2 = new MarginUpdate(height + pivotBarHeight);
            if (view.getLayoutParams() != null) {
                ViewLayoutTarget target2 = new ViewLayoutTarget(ViewGroup.MarginLayoutParams.class, view);
                MarginAnimator.applyLayoutParams(view, target2, marginUpdate2, ViewGroup.MarginLayoutParams.class);
            }
        }
    }
}
