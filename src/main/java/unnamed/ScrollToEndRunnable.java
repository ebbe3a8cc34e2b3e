/*
 * Animates a NestedScrollView or HorizontalScrollView to the end of its content at a fixed speed
 * when run. The scroll distance is turned into dp and then into a duration. The ObjectAnimator is
 * stored in the handler's animator field and then started. Right-to-left horizontal containers
 * animate back to scrollX 0 instead.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.core.widget.NestedScrollView;

import java.util.Locale;

public final class ScrollToEndRunnable implements Runnable {
    public final ScrollCommandHandler handler;
    public final ScrollCommandMessage command;
    public final View container;
    public final Context context;

    public ScrollToEndRunnable(ScrollCommandHandler handler, ScrollCommandMessage command, View container, Context context) {
        this.handler = handler;
        this.command = command;
        this.container = container;
        this.context = context;
    }

    @Override
    public final void run() {
        View container = this.container;
        boolean vertical = container instanceof NestedScrollView;
        // Any view other than these two throws before anything is animated.
        if (!vertical && !(container instanceof HorizontalScrollView)) {
            throw new CacheIntegrityException("ScrollableContainerTypeAutoScrollCommand should only apply to ScrollableContainerTypeinstance");
        }
        ScrollCommandMessage command = this.command;
        int layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        // Scroll speed in dp per second.
        long speed = 200L;
        // Bit 1 of command.bits marks duration as set. It replaces the default speed only when
        // positive, so 0 or a negative value keeps 200 dp per second.
        if ((command.bits & 1) != 0) {
            long configured = command.duration;
            if (configured > 0L) {
                speed = configured;
            }
        }
        ScrollCommandHandler handler = this.handler;
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        int scrollX = container.getScrollX();
        int scrollY = container.getScrollY();
        animate: {
            // 1 is the right-to-left layout direction TextUtils returns.
            if (layoutDirection == 1) {
                if (!vertical) {
                    // Right-to-left horizontal containers scroll back to the start.
                    long duration = (int) (scrollX / displayMetrics.density + 0.5F) * 1000L / speed;
                    handler.animator = ObjectAnimator.ofInt(container, "scrollX", new int[]{scrollX, 0}).setDuration(duration);
                    break animate;
                }
                vertical = true;
            }
            // The first child is taken as the scrolled content. The end offset is its size minus
            // the viewport, floored at 0, so content shorter than the viewport animates to offset
            // 0.
            View child = ((ViewGroup) container).getChildAt(0);
            int contentSize;
            int viewportSize;
            if (vertical) {
                contentSize = child.getHeight();
                viewportSize = container.getHeight();
            } else {
                contentSize = child.getWidth();
                viewportSize = container.getWidth();
            }
            int range = Math.max(0, contentSize - viewportSize);
            // Example: a range of 800 px at density 2 is 400 dp, and 400 * 1000 / 200 gives a 2000
            // ms animation.
            long duration = (int) (range / displayMetrics.density + 0.5F) * 1000L / speed;
            handler.animator = vertical ? ObjectAnimator.ofInt(container, "scrollY", new int[]{scrollY, range}).setDuration(duration)
                    : ObjectAnimator.ofInt(container, "scrollX", new int[]{scrollX, range}).setDuration(duration);
        }
        handler.animator.addListener(new NoOpAnimatorListener());
        ObjectAnimator animator = handler.animator;
        if (animator != null) {
            animator.start();
        }
    }
}
