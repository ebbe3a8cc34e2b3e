/*
 * A FrameLayout that, whenever its size changes, pushes the soft-input container's height to the
 * controller's tooltip as its offset and margin, then lets the controller relayout if it is
 * flagged for it. SoftInputPresenter builds its container as this class.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class SizeAwareFrameLayout extends FrameLayout {
    final PanelHost presenter;

    public SizeAwareFrameLayout(Context context, PanelHost controller) {
        super(context);
        this.presenter = controller;
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        PanelController controller = this.presenter.controller;
        // A non-null presenter must be a SoftInputPresenter, since it is cast to one; with no
        // presenter the offset is 0.
        Presenter presenter = controller.presenter;

        // Compute offset from soft input presenter container height (or 0)
        int height = presenter != null
                ? ((SoftInputPresenter) presenter).container.getHeight()
                : 0;

        // Set tooltip offset and apply margin
        AbstractTooltip tooltip = controller.tooltipHolder.tooltip;
        tooltip.offset = height;
        View container = tooltip.container;
        if (container != null) {
            MarginUpdate marginUpdate = new MarginUpdate(height);
            // The margin is applied only when the tooltip container already has layout params.
            if (container.getLayoutParams() != null) {
                LayoutParamsApplier.apply(container,
                        new ViewLayoutTarget(ViewGroup.MarginLayoutParams.class, container),
                        marginUpdate,
                        ViewGroup.MarginLayoutParams.class);
            }
        }

        // Update layout if needed
        if (controller.needsLayout) {
            controller.updateLayout();
        }
    }
}
