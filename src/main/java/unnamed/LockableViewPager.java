/*
 * A ViewPager whose scrolling, touch handling and key handling can be turned off through the
 * public enabled flag. While it is enabled, touch and intercept calls reach the ViewPager code
 * through stored lambdas run by dispatchSafely, which turns the listed runtime exceptions into
 * false. While it is disabled, every such call returns false without calling the parent.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LockableViewPager extends ViewPager {
    public boolean enabled;
    public final TouchHandler superTouch;
    public final TouchHandler superIntercept;

    public LockableViewPager(Context context) {
        super(context);
        this.enabled = true;
        // The lambdas capture the super calls, so the static helper can run the parent's
        // implementations.
        this.superTouch = event -> super.onTouchEvent(event);
        this.superIntercept = event -> super.onInterceptTouchEvent(event);
    }

    // Exceptions thrown while handling the event are swallowed and treated as "not handled".
    public static final boolean dispatchSafely(MotionEvent event, TouchHandler handler) {
        try {
            return handler.onTouch(event);
        } catch (IndexOutOfBoundsException | IllegalArgumentException | NullPointerException ignored) {
            return false;
        }
    }

    public final boolean canScrollHorizontally(int direction) {
        // While disabled, no direction is reported as scrollable.
        return enabled && super.canScrollHorizontally(direction);
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        return enabled && dispatchSafely(event, superIntercept);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return enabled && dispatchSafely(event, superTouch);
    }

    @Override
    public final boolean executeKeyEvent(KeyEvent event) {
        return enabled && super.executeKeyEvent(event);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.enabled = true;
        this.superTouch = event -> super.onTouchEvent(event);
        this.superIntercept = event -> super.onInterceptTouchEvent(event);
    }
}
