/*
 * Immutable tooltip step pairing a hint message with the view it anchors to. Its four lifecycle
 * hooks do nothing, and equality, hashing and the string form all rest on those two fields alone.
 */
package unnamed;

import android.view.View;

public final class TooltipStep extends TooltipStepBase {
    private final View anchorView;
    private final HintRenderer hintRenderer;

    public TooltipStep(HintRenderer tooltipHint, View view) {
        this.hintRenderer = tooltipHint;
        this.anchorView = view;
    }

    @Override
    public final View getAnchorView() {
        return this.anchorView;
    }

    @Override
    public final HintRenderer getHintRenderer() {
        return this.hintRenderer;
    }

    @Override
    public final void onContinued() {
    }

    @Override
    public final void onClicked() {
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void onDismissed() {
    }

    /**
     * Matches any TooltipStepBase, not only a TooltipStep, whose hint and anchor view are both
     * equal to this one's.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TooltipStepBase) {
            TooltipStepBase tooltipStepBase = (TooltipStepBase) obj;
            if (this.hintRenderer.equals(tooltipStepBase.getHintRenderer()) && this.anchorView.equals(tooltipStepBase.getAnchorView())) {
                tooltipStepBase.onShown();
                tooltipStepBase.onDismissed();
                tooltipStepBase.onContinued();
                tooltipStepBase.onClicked();
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds in the hint hash, then the anchor hash, each XORed and multiplied by 1000003, then
        // two constant 1237 terms and a final multiplier; only the two fields vary, so steps with
        // equal hint and anchor hash alike.
        return ((((((this.hintRenderer.hashCode() ^ 1000003) * 1000003) ^ this.anchorView.hashCode()) * 1000003 ^ 1237) * 1000003) ^ 1237) * -721379959;
    }

    public final String toString() {
        String tooltipHint = this.hintRenderer.toString();
        String view = this.anchorView.toString();
        // The flag and listener values after anchorView are fixed text; only the hint and anchor
        // come from fields.
        return "TooltipStep{hintRenderer=" + tooltipHint + ", anchorView=" + view + ", dismissOnTouchOutside=true, shouldShowForAccessibility=true, onClickListener=null, onDismissListener=null}";
    }
}
