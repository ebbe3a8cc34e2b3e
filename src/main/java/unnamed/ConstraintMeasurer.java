package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintMeasurer {
    final ConstraintLayout layout;
    public final ConstraintLayout parentLayout;
    /**
     * Parent specs that WRAP_CONTENT and MATCH_PARENT child specs are derived from; set before
     * measureChild.
     */
    public int parentHeightSpec;
    public int parentWidthSpec;
    /**
     * Added whole to the width padding, while height padding is paddingTop plus paddingBottom.
     */
    public int paddingWidth;
    public int paddingTop;
    public int paddingHeight;
    public int paddingBottom;

    public ConstraintMeasurer(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.layout = constraintLayout;
        this.parentLayout = constraintLayout2;
    }

    // Whether a previous spec still gives the same size under a new exact spec
    private static final boolean isMeasureSpecMatching(int lastSpec, int spec, int size) {
        if (lastSpec == spec) {
            return true;
        }
        int lastMode = View.MeasureSpec.getMode(lastSpec);
        int mode = View.MeasureSpec.getMode(spec);
        int specSize = View.MeasureSpec.getSize(spec);
        // Allows an EXACTLY spec to replace an AT_MOST or UNSPECIFIED one of the same size; for
        // example, last AT_MOST 500, new EXACTLY 300 and size 300 gives true, but size 320 gives
        // false.
        return mode == 0x40000000 && (lastMode == Integer.MIN_VALUE || lastMode == 0) && size == specSize;
    }

    public final void measureChild(ConstraintWidget constraintWidget, WidgetMeasure measure) {
        // A null widget leaves measure untouched.
        if (constraintWidget == null) {
            return;
        }
        // When ai equals 8 the view is not measured and zero size and baseline are reported.
        if (constraintWidget.ai == 8) {
            measure.measuredWidth = 0;
            measure.measuredHeight = 0;
            measure.measuredBaseline = 0;
            return;
        }
        // Without a V, nothing is written, so measure keeps whatever it held.
        if (constraintWidget.V == null) {
            return;
        }
        int horizontalBehavior = measure.horizontalBehavior;
        int verticalBehavior = measure.verticalBehavior;
        int horizontalDimension = measure.horizontalDimension;
        int verticalDimension = measure.verticalDimension;
        int heightPadding = this.paddingTop + this.paddingBottom;
        int widthPadding = this.paddingWidth;
        Object companion = constraintWidget.ah;
        if (horizontalBehavior == 0) {
            throw null;
        }
        int widthSpec;
        // Behaviors are 1-based: 1 gives EXACTLY at the requested dimension, 2 a WRAP_CONTENT
        // child spec, 3 a WRAP_CONTENT spec that may become EXACTLY, 4 a MATCH_PARENT spec; other
        // values give spec 0.
        switch (horizontalBehavior - 1) {
            case 0: {
                widthSpec = View.MeasureSpec.makeMeasureSpec(horizontalDimension, 0x40000000);
                break;
            }
            case 1: {
                widthSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, widthPadding, -2);
                break;
            }
            case 2: {
                widthSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, widthPadding, -2);
                int matchDefault = constraintWidget.t;
                int strategy = measure.measureStrategy;
                // For strategy 1 or 2 the spec becomes EXACTLY W if the strategy is 2, t is not 1,
                // the view's measured height already equals X, the view is a DisabledCanvasView,
                // or d() returns true.
                if (strategy == 1 || strategy == 2) {
                    int measuredHeight = ((View) companion).getMeasuredHeight();
                    int height = constraintWidget.ai == 8 ? 0 : constraintWidget.X;
                    if (measure.measureStrategy == 2 || matchDefault != 1 || measuredHeight == height
                            || companion instanceof DisabledCanvasView || constraintWidget.d()) {
                        widthSpec = View.MeasureSpec.makeMeasureSpec(constraintWidget.ai == 8 ? 0 : constraintWidget.W, 0x40000000);
                    }
                }
                break;
            }
            case 3: {
                ConstraintAnchor constraintAnchor = constraintWidget.K;
                int margins = constraintAnchor != null ? constraintAnchor.f : 0;
                ConstraintAnchor constraintAnchor2 = constraintWidget.M;
                widthSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec,
                        widthPadding + (constraintAnchor2 != null ? margins + constraintAnchor2.f : margins), -1);
                break;
            }
            default: {
                widthSpec = 0;
                break;
            }
        }
        if (verticalBehavior == 0) {
            throw null;
        }
        int heightSpec;
        switch (verticalBehavior - 1) {
            case 0: {
                heightSpec = View.MeasureSpec.makeMeasureSpec(verticalDimension, 0x40000000);
                break;
            }
            case 1: {
                heightSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, heightPadding, -2);
                break;
            }
            case 2: {
                heightSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, heightPadding, -2);
                int matchDefault = constraintWidget.u;
                int strategy = measure.measureStrategy;
                // Mirrors the horizontal rule with the axes swapped: u, the measured width against
                // W, and e().
                if (strategy == 1 || strategy == 2) {
                    int measuredWidth = ((View) companion).getMeasuredWidth();
                    int width = constraintWidget.ai == 8 ? 0 : constraintWidget.W;
                    if (measure.measureStrategy == 2 || matchDefault != 1 || measuredWidth == width
                            || companion instanceof DisabledCanvasView || constraintWidget.e()) {
                        heightSpec = View.MeasureSpec.makeMeasureSpec(constraintWidget.ai == 8 ? 0 : constraintWidget.X, 0x40000000);
                    }
                }
                break;
            }
            case 3: {
                int margins;
                if (constraintWidget.K != null) {
                    margins = constraintWidget.L.f;
                } else {
                    margins = 0;
                }
                // As in the horizontal case, anchor margins are added to the padding before asking
                // for a MATCH_PARENT spec.
                heightSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec,
                        heightPadding + (constraintWidget.M != null ? margins + constraintWidget.N.f : margins), -1);
                break;
            }
            default: {
                heightSpec = 0;
                break;
            }
        }
        ConstraintWidget parent = constraintWidget.V;
        // Reuse the previous measurement when the cache-measures optimization is on and nothing changed
        if (parent != null && (this.layout.getOptimizationLevel() & 0x100) == 256) {
            View view = (View) companion;
            if (view.getMeasuredWidth() == (constraintWidget.ai == 8 ? 0 : constraintWidget.W)
                    && view.getMeasuredWidth() < (parent.ai == 8 ? 0 : parent.W)
                    && view.getMeasuredHeight() == (constraintWidget.ai == 8 ? 0 : constraintWidget.X)
                    && view.getMeasuredHeight() < (parent.ai == 8 ? 0 : parent.X)
                    && view.getBaseline() == constraintWidget.ac && (!constraintWidget.k || constraintWidget.ai == 8)
                    && isMeasureSpecMatching(constraintWidget.I, widthSpec, constraintWidget.ai == 8 ? 0 : constraintWidget.W)
                    && isMeasureSpecMatching(constraintWidget.J, heightSpec, constraintWidget.ai == 8 ? 0 : constraintWidget.X)) {
                int visibility = constraintWidget.ai;
                measure.measuredWidth = visibility == 8 ? 0 : constraintWidget.W;
                measure.measuredHeight = visibility == 8 ? 0 : constraintWidget.X;
                measure.measuredBaseline = constraintWidget.ac;
                return;
            }
        }
        boolean horizontalMatch = horizontalBehavior == 3;
        boolean verticalMatch = verticalBehavior == 3;
        boolean verticalWrap = verticalBehavior == 4 || verticalBehavior == 1;
        boolean horizontalWrap = horizontalBehavior == 4 || horizontalBehavior == 1;
        // A ratio applies only on an axis with behavior 3 and a positive Y.
        boolean horizontalUseRatio = horizontalMatch && constraintWidget.Y > 0.0f;
        boolean verticalUseRatio = verticalMatch && constraintWidget.Y > 0.0f;
        // Without a companion view, measure is left unchanged.
        if (companion != null) {
            View view = (View) companion;
            ConstraintLayoutParams layoutParams = (ConstraintLayoutParams) view.getLayoutParams();
            int strategy = measure.measureStrategy;
            int height;
            int baseline;
            int width;
            measured: {
                // When neither strategy 1 nor 2 is in use and both axes have behavior 3 with t and
                // u both 0, the view is skipped and zero size and baseline are reported.
                if (strategy != 1 && strategy != 2 && horizontalMatch && constraintWidget.t == 0 && verticalMatch && constraintWidget.u == 0) {
                    height = 0;
                    baseline = 0;
                    width = 0;
                } else {
                    // A VirtualLayoutView paired with a VirtualLayoutWidget is measured through
                    // onMeasureLayout instead of View.measure.
                    if (companion instanceof VirtualLayoutView && constraintWidget instanceof VirtualLayoutWidget) {
                        VirtualLayoutWidget virtualLayoutWidget = (VirtualLayoutWidget) constraintWidget;
                        ((VirtualLayoutView) companion).onMeasureLayout(virtualLayoutWidget, widthSpec, heightSpec);
                    } else {
                        view.measure(widthSpec, heightSpec);
                    }
                    // Recording the specs and clearing k is what lets the cache check match them
                    // on the next pass.
                    constraintWidget.I = widthSpec;
                    constraintWidget.J = heightSpec;
                    constraintWidget.k = false;
                    int measuredWidth = view.getMeasuredWidth();
                    int measuredHeight = view.getMeasuredHeight();
                    baseline = view.getBaseline();
                    // The minimum is applied before the maximum, so the maximum wins a conflict;
                    // for example, measured 50, w 80 and x 60 give 60.
                    int minWidth = constraintWidget.w;
                    if (minWidth > 0) {
                        width = Math.max(minWidth, measuredWidth);
                    } else {
                        width = measuredWidth;
                    }
                    int maxWidth = constraintWidget.x;
                    if (maxWidth > 0) {
                        width = Math.min(maxWidth, width);
                    }
                    int minHeight = constraintWidget.z;
                    if (minHeight > 0) {
                        height = Math.max(minHeight, measuredHeight);
                    } else {
                        height = measuredHeight;
                    }
                    int maxHeight = constraintWidget.A;
                    if (maxHeight > 0) {
                        height = Math.min(maxHeight, height);
                    }
                    // The ratio is applied only while bit 1 of the optimization level is clear;
                    // for example, height 100 and Y 1.5 give width (int)(150 + 0.5) = 150, and
                    // width 150 gives height (int)(100 + 0.5) = 100.
                    if ((this.layout.getOptimizationLevel() & 1) != 1) {
                        if (horizontalUseRatio && verticalWrap) {
                            width = (int) (height * constraintWidget.Y + 0.5f);
                        } else if (verticalUseRatio && horizontalWrap) {
                            height = (int) (width / constraintWidget.Y + 0.5f);
                        }
                    }
                    // If neither axis changed, the second measure is skipped; otherwise each
                    // changed axis gets an EXACTLY spec and the view's own result replaces the
                    // clamped values.
                    if (measuredWidth == width) {
                        if (measuredHeight == height) {
                            break measured;
                        }
                    } else {
                        widthSpec = View.MeasureSpec.makeMeasureSpec(width, 0x40000000);
                    }
                    if (measuredHeight != height) {
                        heightSpec = View.MeasureSpec.makeMeasureSpec(height, 0x40000000);
                    }
                    view.measure(widthSpec, heightSpec);
                    constraintWidget.I = widthSpec;
                    constraintWidget.J = heightSpec;
                    constraintWidget.k = false;
                    width = view.getMeasuredWidth();
                    height = view.getMeasuredHeight();
                    baseline = view.getBaseline();
                }
            }
            // A baseline of -1 means the view reports none.
            boolean hasBaseline = baseline != -1;
            // Compares against the dimensions the caller requested, not against the widget's
            // previous size.
            measure.dimensionsChanged = width != measure.horizontalDimension || height != measure.verticalDimension;
            // Baseline is reported when the layout params ask for it or the view has one, and a
            // baseline differing from ac also marks the dimensions changed.
            boolean needsBaseline = layoutParams.needsBaseline | hasBaseline;
            if (needsBaseline) {
                if (baseline != -1) {
                    if (constraintWidget.ac != baseline) {
                        measure.dimensionsChanged = true;
                    }
                } else {
                    baseline = -1;
                }
            }
            measure.measuredWidth = width;
            measure.measuredHeight = height;
            measure.hasBaseline = needsBaseline;
            measure.measuredBaseline = baseline;
        }
    }
}
