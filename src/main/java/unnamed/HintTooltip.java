package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import j$.util.Optional;

/**
 * A hint tooltip: its view (a HintTooltipView), the view it points at, and how it is placed.
 * showAt puts the view into the anchor's window just below the given window rectangle and shows
 * it; HintTooltipView.dismiss hides it again. The numbers of placement, alignment and animation
 * style appear nowhere in the tree, so they are kept as given and the view always opens below the
 * rectangle, aligned to its start.
 */
public final class HintTooltip {
    public final HintTooltipView view;
    public final View anchor;
    public final int placement;
    public final int alignment;
    public final int animationStyle;
    public final Optional elementsView;
    public final Optional byteStore;
    public final Optional contentId;

    public HintTooltip(HintTooltipView view, View anchor, int placement, int alignment, int animationStyle,
            Optional elementsView, Optional byteStore, Optional contentId) {
        this.view = view;
        this.anchor = anchor;
        this.placement = placement;
        this.alignment = alignment;
        this.animationStyle = animationStyle;
        this.elementsView = elementsView;
        this.byteStore = byteStore;
        this.contentId = contentId;
    }

    /** Shows the tooltip below anchorRect, a rectangle in window coordinates. */
    public final void showAt(Rect anchorRect) {
        if (this.view.getParent() == null) {
            View root = this.anchor.getRootView();
            if (!(root instanceof ViewGroup)) {
                return;
            }
            ((ViewGroup) root).addView(this.view,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        this.view.setX(anchorRect.left);
        this.view.setY(anchorRect.bottom);
        this.view.setVisibility(View.VISIBLE);
    }
}
