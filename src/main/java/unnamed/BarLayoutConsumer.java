/*
 * Applies each BarInput to the bar. It first sets the layout's margin to the input margin plus the
 * bar's current vertical translation. Then it chooses a width and padding. Span count 3, when
 * anchored or in landscape, takes a panel branch that sets gravity, adds an edge inset and returns
 * early. Every other case picks wideWidth or narrowWidth, may scale it for a card, and sets
 * gravity from the fallback value. Both branches rebuild padding from getCachedPadding, so insets
 * never pile up across updates.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.graphics.Insets;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.Arrays;
import com.google.common.base.Optional;

public final class BarLayoutConsumer implements ValueConsumer {
    public final AnchoredBarLayouter owner;
    public final RelativeLayout layout;

    public BarLayoutConsumer(AnchoredBarLayouter owner, RelativeLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public final void accept(Object barInput) {
        BarInput input = (BarInput) barInput;
        int margin = input.getMargin();
        RelativeLayout layout = this.layout;
        // The translation is truncated to an int and written back, so it matches the margin sum.
        // Margin 48 with translation 12.7 leaves translation 12.0 and margin 60.
        int transY = (int) layout.getTranslationY();
        layout.getClass();
        layout.setTranslationY((float) transY);
        int totalMargin = margin + transY;
        MarginUpdate update = new MarginUpdate(totalMargin);
        // Layout params must exist before the margin can be animated; without them the margin step
        // is skipped.
        if (layout.getLayoutParams() != null) {
            MarginAnimator.apply(layout, new ViewLayoutTarget(ViewGroup.MarginLayoutParams.class, layout), update, ViewGroup.MarginLayoutParams.class);
        }
        AnchoredBarLayouter barLayouter = this.owner;
        boolean isStartAligned = barLayouter.isStartAligned;

        int topInset = 0;
        if (isStartAligned) {
            topInset = ((InsetsSnapshot) input.getLayoutInfo().getContent()).systemWindowInsets.top;
        }

        InsetsSource scrollState = barLayouter.scrollState;
        int bottomInset;
        // When scrollState applies insets, the top inset is always taken. The bottom inset is what
        // is left of the system bottom inset after the margin, unless the bar is an overlay. A
        // system bottom of 63 with margin 48 gives 15; with margin 80 it is clamped to 0.
        if (scrollState.appliesInsets()) {

            if (!isStartAligned) {
                topInset = ((InsetsSnapshot) input.getLayoutInfo().getContent()).systemWindowInsets.top;
            }

            bottomInset = 0;
            if (!barLayouter.isOverlay) {
                bottomInset = Math.max(0, ((InsetsSnapshot) input.getLayoutInfo().getContent()).systemWindowInsets.bottom - margin);
            }
        } else {
            bottomInset = 0;
        }

        // No card option gives span count 0, which always falls to the general branch.
        int spanCount = input.getCardOption().isPresent() ? ((PageDelegate) input.getCardOption().get()).getSpanCount() : 0;
        boolean isAnchored = input.isAnchored();
        layout.getClass();

        int orientation = layout.getResources().getConfiguration().orientation;

        int width;
        // Orientation 2 is the platform's landscape value.
        if (spanCount == 3 && (isAnchored || orientation == 2)) {
            width = input.getBounds().width();
            int narrowWidth = barLayouter.compactWidth;
            int wideWidth = barLayouter.maxPanelWidth;
            int padding = barLayouter.edgeInset;
            layout.getClass();
            // The layout's params must be CoordinatorLayout params, or the cast throws
            // ClassCastException.
            CoordinatorLayout.LayoutParams amiLayoutParams = (CoordinatorLayout.LayoutParams) layout.getLayoutParams();
            amiLayoutParams.getClass();
            amiLayoutParams.gravity = 8388613;
            layout.setLayoutParams(amiLayoutParams);
            Insets cachedPadding = AnchoredBarLayouter.getCachedPadding(layout);
            int paddingStart = cachedPadding.left;
            int paddingBottom = cachedPadding.top + ((isStartAligned || scrollState.appliesInsets()) ? topInset : 0);
            int paddingEnd = bottomInset + cachedPadding.bottom;
            // Once the bounds reach maxPanelWidth, end padding gains edgeInset and the width
            // becomes compactWidth; narrower bounds keep -1 (match parent). At density 2.0, bounds
            // of 1200 give width 720 and 48 extra end padding; bounds of 900 give -1 and no extra
            // padding.
            int rightInset = cachedPadding.right + (width < wideWidth ? 0 : padding);
            layout.setPaddingRelative(paddingStart, paddingBottom, rightInset, paddingEnd);
            int adjustedWidth = width < wideWidth ? -1 : narrowWidth;
            LayoutParamsUpdate[] constraints = {new WidthUpdate(adjustedWidth), new FixedSizeParams(-1)};
            CompositeUpdate setter = new CompositeUpdate(Arrays.asList(constraints));

            if (layout.getLayoutParams() != null) {
                MarginAnimator.apply(layout, new ViewLayoutTarget(ViewGroup.LayoutParams.class, layout), setter, ViewGroup.LayoutParams.class);
                // This return skips the shared padding step at the end, because this branch has
                // already set its own padding.
                return;
            }
            return;
        } else {
            int targetWidth;
            if (input.isAnchored()) {
                targetWidth = barLayouter.wideWidth;
            } else {
                targetWidth = barLayouter.narrowWidth;
            }

            // In landscape, a full-width delegate replaces the target with the bounds width. A
            // fraction strictly between 0 and 1 then scales the result, so 1536 at 0.5 gives 768.
            // Fractions of 0, 1 or more leave it unchanged.
            if (layout.getResources().getConfiguration().orientation == 2) {
                Optional option = input.getCardOption();
                if (option.isPresent()) {
                    PageDelegate delegate = (PageDelegate) option.get();
                    if (delegate.isFullWidth()) {
                        targetWidth = input.getBounds().width();
                    }
                    double scale = delegate.getWidthFraction();
                    if (scale > 0.0 && scale < 1.0) {
                        targetWidth = (int) (targetWidth * scale);
                    }
                }
            }

            int currentWidth = input.getFallbackWidth();
            layout.getClass();
            CoordinatorLayout.LayoutParams amiLayoutParams = (CoordinatorLayout.LayoutParams) layout.getLayoutParams();
            // Gravity here comes from input.getFallbackWidth().
            amiLayoutParams.gravity = currentWidth;
            layout.setLayoutParams(amiLayoutParams);

            width = input.getBounds().width();
            boolean isAnchored2 = input.isAnchored();
            layout.getClass();

            int orientation2 = layout.getResources().getConfiguration().orientation;
            // Width stays -1 when the bounds already fit the target, or when the bar is neither
            // anchored nor in landscape. Bounds of 1000 with a target of 800 give 800 when
            // anchored, but -1 when not anchored and in portrait.
            int adjustedWidth = width <= targetWidth || (!isAnchored2 && orientation2 != 2) ? -1 : targetWidth;
            LayoutParamsUpdate[] constraints = {new WidthUpdate(adjustedWidth), new FixedSizeParams(-1)};
            CompositeUpdate setter = new CompositeUpdate(Arrays.asList(constraints));

            if (layout.getLayoutParams() != null) {
                MarginAnimator.apply(layout, new ViewLayoutTarget(ViewGroup.LayoutParams.class, layout), setter, ViewGroup.LayoutParams.class);
            }
        }

        // Padding is rebuilt from the cached original: start unchanged, top plus topInset, end
        // unchanged, bottom plus bottomInset.
        Insets cachedPadding = AnchoredBarLayouter.getCachedPadding(layout);
        int paddingStart = cachedPadding.left;
        int paddingBottom = cachedPadding.top + ((isStartAligned || scrollState.appliesInsets()) ? topInset : 0);
        int paddingEnd = bottomInset + cachedPadding.bottom;
        int paddingRight = cachedPadding.right;
        layout.setPaddingRelative(paddingStart, paddingBottom, paddingRight, paddingEnd);
    }
}
