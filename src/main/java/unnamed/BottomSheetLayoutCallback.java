/*
 * Performs a one-time setup after the bottom sheet first lays out in the expanded or collapsed
 * state. The setup computes the content offset used by the controller's slide callback and sets
 * the behavior's peek height, max height and possibly its state. This class listens both as a
 * BottomSheetCallback and as a layout listener on the sheet's parent. A state change to expanded
 * or collapsed while setup is pending requests a layout, and the next layout pass in one of those
 * states runs the setup. The controller creates a fresh instance on each attach, and
 * awaitingLayout limits each instance to one setup.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetLayoutCallback extends BottomSheetBehavior.BottomSheetCallback implements View.OnLayoutChangeListener {
    private final BottomSheetController controller;
    public final BottomSheetBehavior behavior;
    /**
     * minHeight is subtracted from the content height to get the slide offset, and maxHeight caps
     * that content height; the controller passes 60% of the screen height and its peek height.
     */
    public int minHeight;
    public int maxHeight;
    /**
     * Stays set until the setup in onLayoutChange has run once.
     */
    public boolean awaitingLayout;
    public final View sheetView;

    public BottomSheetLayoutCallback(BottomSheetController controller, View sheetView, BottomSheetBehavior behavior, int minHeight, int maxHeight) {
        this.controller = controller;
        this.sheetView = sheetView;
        this.behavior = behavior;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.awaitingLayout = true;
    }

    @Override
    public final void onSlide(View view, float f) {
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        // 3 and 4 are BottomSheetBehavior's expanded and collapsed states.
        if (this.awaitingLayout && (newState == 3 || newState == 4)) {
            this.sheetView.requestLayout();
        }
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.getClass();
        if (this.awaitingLayout) {
            // Setup only runs for these two sheet states. Any other value leaves awaitingLayout set
            // for a later pass.
            int targetState = this.behavior.getState();
            if (targetState == 3 || targetState == 4) {
                // Cleared first, so any layout the calls below cause finds the setup already done.
                this.awaitingLayout = false;
                BottomSheetSlideCallback slideCallback = this.controller.slideCallback;
                if (slideCallback != null) {
                    if (this.controller.shouldExpand()) {
                        int minHeight = this.minHeight;
                        int maxHeight = this.maxHeight;
                        View contentView = slideCallback.contentView;
                        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                        if (marginLayoutParams != null) {
                            // Content measured at 1500 px with a 0 bottom margin, maxHeight 1800
                            // and minHeight 1200 gives min(1500, 1800) − 1200 = 300; content
                            // shorter than minHeight gives 0.
                            int u = Math.max(0, Math.min((contentView.getMeasuredHeight() + marginLayoutParams.bottomMargin), maxHeight) - minHeight);
                            slideCallback.maxOffset = u;
                            // The margin starts at the full offset when collapsed and at 0 when
                            // expanded, which matches what the slide callback computes at slide
                            // fractions 0 and 1.
                            int y1 = targetState == 4 ? u : 0;
                            MarginUpdate marginUpdate = new MarginUpdate(y1);
                            if (contentView.getLayoutParams() != null) {
                                MarginAnimator.animate(contentView, new ViewLayoutTarget(ViewGroup.MarginLayoutParams.class, contentView), marginUpdate, ViewGroup.MarginLayoutParams.class);
                            }
                        }
                    }
                }
                BaseBottomSheetDialogFragment fragment = this.controller.host;
                Context activity = fragment.getActivity();
                if (activity != null) {
                    ViewGroup container = fragment.sheetContainer;
                    if (container != null) {
                        int measuredHeight = container.getMeasuredHeight();
                        int screenUtilsState = ScreenUtils.STATE;
                        double screenHeightPx = activity.getResources().getDisplayMetrics().heightPixels;
                        // The candidate peek height is the container's measured height limited by
                        // the controller's peek height.
                        int height = Math.min(measuredHeight, this.controller.peekHeight);
                        int accessibilityUtilsState = AccessibilityUtils.STATE;
                        // With accessibility on, the peek height is only capped when the experiment flag allows it.
                        boolean skipPeekLimit = false;
                        if (((AccessibilityManager) activity.getSystemService("accessibility")).isEnabled()) {
                            FlagValues flagValues = fragment.experimentConfig;
                            if (flagValues != null) {
                                if (flagValues.startOffset + 122 >= 0) {
                                    boolean ready = Flags.state.ready;
                                }
                                boolean ready = Flags.state.ready;
                                ConfigSource snapshot = flagValues.snapshot;
                                if (snapshot != null) {
                                    FeatureFlagSet flags = snapshot.getConfig().featureFlags;
                                    if (flags == null) {
                                        flags = FeatureFlagSet.DEFAULT;
                                    }
                                    flags.getClass();
                                    FeatureFlag flag = (FeatureFlag) flags.flags.get(45735557L);
                                    if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                                        skipPeekLimit = true;
                                    }
                                } else {
                                    skipPeekLimit = true;
                                }
                            }
                        }
                        // This capped path needs shouldExpand; when shouldExpand is false or the
                        // cap is skipped, the uncapped path below runs.
                        if (this.controller.shouldExpand() && !skipPeekLimit) {
                            // The cap is 60% of the screen height, so 2000 px gives 1200. A larger
                            // uncapped height is kept as the max height.
                            int cap = (int) (screenHeightPx * 0.6d);
                            BottomSheetBehavior bottomSheetBehavior = this.behavior;
                            bottomSheetBehavior.setPeekHeight(Math.min(cap, height));
                            if (height > cap) {
                                bottomSheetBehavior.setMaxHeight(height);
                                return;
                            }
                            return;
                        }
                        // Uncapped path: the peek height is the full candidate, and with
                        // expandOnShow the max height is -1 when the controller's peek height is
                        // -1 or at least the container height, and the candidate otherwise, before
                        // the state is set to 3 (expanded).
                        this.behavior.setPeekHeight(height);
                        if (this.controller.expandOnShow) {
                            BottomSheetBehavior bottomSheetBehavior2 = this.behavior;
                            int i11 = this.controller.peekHeight;
                            bottomSheetBehavior2.setMaxHeight((i11 == -1 || i11 >= container.getMeasuredHeight()) ? -1 : height);
                            this.behavior.setState(3);
                        }
                    }
                }
            }
        }
    }
}
