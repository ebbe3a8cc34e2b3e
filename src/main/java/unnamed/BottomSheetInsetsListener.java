/*
 * Reacts to window insets on a bottom sheet dialog by keeping its content clear of the keyboard
 * and resizing the sheet. The host controller supplies the fragment, a slide callback and a layout
 * listener. It also keeps keyboardVisible, expandOnShow and peekHeight between calls. Work happens
 * only when the fragment's dialog is an axxr with a window and a content view; the insets are
 * always returned unchanged.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener implements OnApplyWindowInsetsListener {
    public final BottomSheetController host;

    public BottomSheetInsetsListener(BottomSheetController bottomSheetController) {
        this.host = bottomSheetController;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        BottomSheetController host = this.host;
        BaseBottomSheetDialogFragment fragment = host.fragment;
        Dialog dialog = fragment.Q;
        // Any other dialog type is treated as absent, and the insets pass straight through.
        if (true != dialog instanceof axxr) {
            dialog = null;
        }
        if (dialog != null) {
            axxr bottomSheetDialog = (axxr) dialog;
            Window window = bottomSheetDialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                View findViewById2 = decorView.findViewById(android.R.id.content);
                if (findViewById2 != null) {
                    WindowInsetsCompat insetsImpl = windowInsets;
                    int imeBottom = insetsImpl.getInsets(8).bottom;
                    int systemBottom = insetsImpl.getInsets(519).bottom;
                    // z holds the keyboard state from the previous call; it is read below after
                    // keyboardVisible has been overwritten.
                    boolean z = host.keyboardVisible;
                    boolean keyboardVisible;
                    if (imeBottom > 0) {
                        keyboardVisible = true;
                    } else {
                        keyboardVisible = false;
                    }
                    host.keyboardVisible = keyboardVisible;
                    // The bottom margin lifts the content by the keyboard height beyond the system
                    // inset; for example, 900 and 120 give 780. With no keyboard shown it is 0.
                    int i = keyboardVisible ? imeBottom - systemBottom : 0;
                    MarginUpdate marginUpdate = new MarginUpdate(i);
                    if (findViewById2.getLayoutParams() != null) {
                        MarginAnimator.apply(findViewById2, new ViewLayoutTarget(ViewGroup.MarginLayoutParams.class, findViewById2), marginUpdate, ViewGroup.MarginLayoutParams.class);
                    }
                    // The sheet view itself is padded by the top and bottom of the 519 insets.
                    view.setPadding(0, insetsImpl.getInsets(519).top, 0, systemBottom);
                    BottomSheetSlideCallback bottomSheetSlideCallback2 = host.slideCallback;
                    if (bottomSheetSlideCallback2 != null) {
                        // Each insets pass resets the slide callback's maxOffset and its content's
                        // margin to zero.
                        bottomSheetSlideCallback2.maxOffset = 0;
                        MarginUpdate resetUpdate = new MarginUpdate(0);
                        View view2 = bottomSheetSlideCallback2.contentView;
                        if (view2.getLayoutParams() != null) {
                            MarginAnimator.apply(view2, new ViewLayoutTarget(ViewGroup.MarginLayoutParams.class, view2), resetUpdate, ViewGroup.MarginLayoutParams.class);
                        }
                    }
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        if (bottomSheetDialog.a == null) {
                            bottomSheetDialog.c();
                        }
                        BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog.a;
                        boolean shouldExpand = host.shouldExpand();
                        BottomSheetSlideCallback bottomSheetSlideCallback3 = host.slideCallback;
                        if (bottomSheetSlideCallback3 != null) {
                            bottomSheetSlideCallback3.enabled = shouldExpand;
                        }
                        bottomSheetBehavior.setSkipCollapsed(!shouldExpand || fragment.K);
                        // State 4 is STATE_COLLAPSED and 3 is STATE_EXPANDED. When shouldExpand
                        // holds and the keyboard was not visible before, the sheet collapses only
                        // if expandOnShow is still set; in every other case it expands.
                        // expandOnShow is cleared right after, so that collapse happens at most
                        // once.
                        if (shouldExpand && !z) {
                            if (host.expandOnShow) {
                                bottomSheetBehavior.setState(4);
                            }
                        } else {
                            bottomSheetBehavior.setState(3);
                        }
                        host.expandOnShow = false;
                        // The maximum height shrinks by the keyboard overlap; for example, 2000
                        // with 900 and 120 gives 1220, floored at zero.
                        int peekHeight = BaseBottomSheetDialogFragment.computeSheetMaxHeight(activity);
                        if (host.keyboardVisible) {
                            peekHeight = Math.max(peekHeight - imeBottom + systemBottom, 0);
                        }
                        host.peekHeight = peekHeight;
                        bottomSheetBehavior.setMaxHeight(peekHeight);
                        SheetLayoutListener layoutListener = host.layoutListener;
                        if (layoutListener != null) {
                            int unset = ScreenUtils.UNSET;
                            // The layout listener gets that height as its maximum and 60% of the
                            // screen height as its minimum, for example 1440 on a 2400-pixel
                            // screen. It is then flagged to wait for the next layout.
                            double screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
                            layoutListener.maxHeight = peekHeight;
                            layoutListener.minHeight = (int) (screenHeight * 0.6);
                            layoutListener.awaitingLayout = true;
                        }
                        // Requests layout on the coordinator parent so the sheet is laid out again
                        // with these values.
                        View findCoordinatorParent = BaseBottomSheetDialogFragment.findCoordinatorParent(view);
                        if (findCoordinatorParent != null) {
                            findCoordinatorParent.requestLayout();
                        }
                    }
                }
            }
        }
        return windowInsets;
    }
}
