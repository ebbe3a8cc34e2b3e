/*
 * Wires a RecyclerView and an AppBarLayout to a TextCardStack through a touch listener, a scroll
 * listener and an offset listener, which share lastOffset, canScrollUp and isScrolled with this
 * controller. The scroll listener zeroes the padding whenever the list is scrolled or can scroll
 * up. updatePadding turns an input value into the stack's top padding and tracks whether it
 * reached the full dimension.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.animation.DecelerateInterpolator;

import com.google.android.apps.youtube.unplugged.lenses.widget.TextCardStack;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

/**
 * Drives the top padding of a TextCardStack from the scroll state of a RecyclerView.
 */
public final class HighlightController {
    public final AppBarLayout.OnOffsetChangedListener offsetListener;
    public float lastOffset;
    public boolean canScrollUp;
    public boolean isScrolled;
    public final RecyclerView.OnScrollListener scrollListener;
    public final TextCardStack textCardStack;
    public final RecyclerView recyclerView;
    public final AppBarLayout appBarLayout;
    public boolean isAtMaxPadding;
    private static final batd logger = batd.c();

    public HighlightController(TextCardStack textCardStack, RecyclerView recyclerView, AppBarLayout appBarLayout, ClientConfig2 clientConfig) {
        this.offsetListener = new AppBarOffsetListener(this);
        // Float.MIN_VALUE is the reset value, which the scroll listener writes back each time it
        // zeroes the padding.
        this.lastOffset = Float.MIN_VALUE;
        this.canScrollUp = false;
        this.isScrolled = false;
        this.scrollListener = new HighlightScrollListener(this);
        this.textCardStack = textCardStack;
        this.recyclerView = recyclerView;
        // The && keeps the config lookup behind the null check; a null recyclerView gets no
        // listeners at all.
        if (recyclerView != null && clientConfig.getSetValue().contains(Integer.valueOf(17))) {
            recyclerView.setItemAnimator(null);
        }
        if (recyclerView != null) {
            recyclerView.setOnTouchListener(new HighlightsDragListener(this));
            recyclerView.addOnScrollListener(this.scrollListener);
        }
        this.appBarLayout = appBarLayout;
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(this.offsetListener);
        }
    }

    /**
     * canScrollVertically(-1) asks whether the list can still scroll toward its top; if the call
     * throws, the error is logged and canScrollUp is set true, which makes the scroll listener
     * zero the padding.
     */
    public final void updateCanScrollUp(RecyclerView recyclerView) {
        try {
            this.canScrollUp = recyclerView.canScrollVertically(-1);
        } catch (Exception e) {
            StringConcat.logWithCauseAndChar(logger.d(), "Failed to check if we can scroll vertically.", "com/google/android/apps/youtube/unplugged/lenses/adapters/ShowAllPlaysController", "safelySetCanScrollUp", '\u0093', "ShowAllPlaysController.java", e);
            canScrollUp = true;
        }
    }

    /**
     * Maps f to a padding of round(sqrt(f) * dimension / sqrt(700)), floored at 0; for f = 175 and
     * a 100 px dimension, that is round(0.5 * 100) = 50. A negative f gives NaN, which Math.round
     * turns into 0. With z set, the padding animates over 100 ms from the first row's current top
     * padding; otherwise it is set at once.
     */
    public final void updatePadding(float f, boolean z) {
        boolean i;
        TextCardStack textCardStack = this.textCardStack;
        if (textCardStack != null) {
            boolean z2 = this.isAtMaxPadding;
            double sqrt = Math.sqrt((double) f);
            double dimensionPixelSize2 = (double) textCardStack.getResources().getDimensionPixelSize(2131168399);
            // 26.457513110645905 is sqrt(700): the padding reaches the full dimension at f == 700.
            int max = Math.max((int) Math.round((sqrt * dimensionPixelSize2) / 26.457513110645905d), 0);
            if (z) {
                ValueAnimator ofInt = ValueAnimator.ofInt(textCardStack.firstRow.getPaddingTop(), max);
                ofInt.addUpdateListener(new TextCardScrollListener(textCardStack));
                ofInt.setInterpolator(new DecelerateInterpolator());
                ofInt.setDuration(100);
                ofInt.start();
            } else {
                textCardStack.setScrollOffset(max);
            }
            // isAtMaxPadding follows the target value, not the animated one; crossing the full
            // dimension in either direction gives one haptic feedback.
            if (max >= textCardStack.getResources().getDimensionPixelSize(2131168399)) {
                i = true;
            } else {
                i = false;
            }
            this.isAtMaxPadding = i;
            if (z2 != i) {
                textCardStack.performHapticFeedback(1);
            }
        }
    }
}
