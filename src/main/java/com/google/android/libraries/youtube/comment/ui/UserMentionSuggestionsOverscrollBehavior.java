/*
 * Coordinator layout behavior that, as a bottom sheet moves, grows a placeholder view and scrolls
 * the attached scroll view by the amount the sheet overlaps an area around the edit field's
 * cursor. On the first change while the sheet is not hidden, it records a screen limit, taken from
 * the top of the cursor's line plus two line heights, together with the scroll position at that
 * moment. Each later change compares the sheet's top to that limit: while the sheet is higher, the
 * placeholder grows by the overlap; once the sheet drops back, the placeholder collapses to zero.
 * Hiding the sheet clears the baseline flag, so the next showing captures a new limit.
 */
package com.google.android.libraries.youtube.comment.ui;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import j$.util.Optional;

public final class UserMentionSuggestionsOverscrollBehavior extends CoordinatorLayout.Behavior {

    /**
     * True while sheetTopLimit and initialScrollY hold values for the current showing of the
     * sheet; only the hidden state resets it.
     */
    private boolean baselineCaptured;
    private int sheetTopLimit;
    private int initialScrollY;
    /**
     * Placeholder height before any growth, or -1 while the placeholder is not enlarged. Growth is
     * always computed from this value, so repeated changes do not add up.
     */
    private int savedPlaceholderHeight = -1;

    public UserMentionSuggestionsOverscrollBehavior() {
    }

    public UserMentionSuggestionsOverscrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        CoordinatorLayout.Behavior behavior;
        BottomSheetBehavior bottomSheetBehavior;
        int[] sheetLocation;
        int topOfSheet;
        Optional cursorTop;
        ViewGroup.LayoutParams params;
        EditText editText;
        View view;
        int[] location;
        int height;
        int cursorY;
        Layout layout;
        int lineForCursor;

        behavior = ((CoordinatorLayout.LayoutParams) dependency.getLayoutParams()).getBehavior();
        // Acts only when the child is a scroll view and the dependency uses BottomSheetBehavior;
        // any other pair goes straight to return false.
        if (child instanceof ScrollView && behavior instanceof BottomSheetBehavior) {
            editText = (EditText) parent.findViewById(2131427933);
            layout = editText.getLayout();

            // Until the edit text has been laid out it has no Layout, so there is no cursor
            // position and nothing is adjusted.
            if (layout == null) {
                cursorTop = Optional.empty();
            } else {
                lineForCursor = layout.getLineForOffset(editText.getSelectionStart());
                // Baseline plus ascent gives the top of the cursor's line within the text layout;
                // ascent is negative, so a baseline of 80 with an ascent of -20 puts the line top
                // at 60.
                cursorY = layout.getLineBaseline(lineForCursor) + layout.getLineAscent(lineForCursor);
                cursorTop = Optional.of(cursorY);
            }

            if (!cursorTop.isEmpty()) {
                lineForCursor = (Integer) cursorTop.get();
                view = parent.findViewById(2131428412);
                params = view.getLayoutParams();
                bottomSheetBehavior = BottomSheetBehavior.from(dependency);
                sheetLocation = new int[2];
                dependency.getLocationOnScreen(sheetLocation);
                topOfSheet = sheetLocation[1];
                // State 5 is the hidden bottom sheet.
                if (bottomSheetBehavior.getState() == 5) {
                    this.baselineCaptured = false;
                } else {
                    if (!this.baselineCaptured) {
                        location = new int[2];
                        editText.getLocationOnScreen(location);
                        // Adds the edit text's screen y and two line heights to the line top: with
                        // a line top of 60, a screen y of 400 and a line height of 50, the limit
                        // is 560.
                        this.sheetTopLimit = lineForCursor + location[1] + (editText.getLineHeight() << 1);
                        this.initialScrollY = child.getScrollY();
                        this.baselineCaptured = true;
                    }

                    lineForCursor = this.sheetTopLimit;
                    height = this.savedPlaceholderHeight;
                    // A sheet top above the limit means the sheet overlaps the area being kept
                    // clear.
                    if (topOfSheet < lineForCursor) {
                        if (height == -1) {
                            this.savedPlaceholderHeight = view.getHeight();
                            height = this.savedPlaceholderHeight;
                        }

                        // Overlap in pixels: with a limit of 560 and a sheet top of 500 it is 60,
                        // so the placeholder becomes its saved height plus 60 and the scroll view
                        // scrolls 60 past its starting position.
                        lineForCursor = this.sheetTopLimit - topOfSheet;
                        // Skips the update when the placeholder already has this height, so the
                        // same overlap does not trigger repeated layout requests.
                        if (view.getHeight() != height + lineForCursor) {
                            params.height = height + lineForCursor;
                            view.requestLayout();
                            child.scrollTo(0, this.initialScrollY + lineForCursor);
                            // The scroll bar stays hidden while the content is shifted and comes
                            // back when the placeholder collapses.
                            child.setVerticalScrollBarEnabled(false);
                        }
                    } else if (height >= 0) {
                        this.savedPlaceholderHeight = -1;
                        params.height = 0;
                        view.requestLayout();
                        child.setVerticalScrollBarEnabled(true);
                    }
                }
            }
        }

        // Returns false on every path, telling the coordinator layout that this behavior did not
        // change the child's size or position.
        return false;
    }
}
