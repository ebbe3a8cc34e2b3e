/*
 * Base view for scrubbing: it turns touch events into updates on a ScrubStateTracker and leaves
 * hit testing, moving the position and reading it back to subclasses. Down and move steps call
 * setPosition, read getCurrentPosition and report it through updateScrubState; every handled step
 * ends with notifyStateChanged. Nothing is consumed while the view is disabled, and up, move and
 * cancel are not consumed unless a scrub is in progress.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public abstract class ScrubbableView extends View {
    public final ScrubStateTracker scrubState;
    private Point scratchPoint;
    public PlayerStateSource playerState;

    private int[] screenLocation;
    private final int slideThreshold;
    private int lastTouchX;
    public long scrubStartTime;

    public ScrubbableView(PlayerStateSource playerStateSource, Context context, AttributeSet attrs) {
        this(playerStateSource, context, attrs, new ScrubStateTracker());
    }

    public ScrubbableView(PlayerStateSource playerStateSource, Context context, AttributeSet attrs, ScrubStateTracker scrubStateTracker) {
        super(context, attrs);
        scrubState = scrubStateTracker;
        playerState = playerStateSource;
        scrubState.seekBarRef = new SeekBarHolder(this);
        setAccessibilityDelegate(new SeekBarAccessibilityDelegate(this));
        // Lies 50 dp above the view's top, as a negative offset: at density 2.0 it is -100, so
        // only moves more than 100 px above the view are slowed.
        slideThreshold = (int) (-50 * context.getResources().getDisplayMetrics().density);
    }

    public abstract void notifyStateChanged();

    protected abstract boolean hitTest(float x, float y);

    protected abstract void setPosition(float x);

    protected abstract void onEnabledChanged();

    public abstract long getCurrentPosition();

    public String describeProgress() {
        return formatDurationText(playerState.getEndTime() - playerState.getBufferedPosition());
    }

    private final String formatDurationText(long remainingTime) {
        // The resource takes two durations formatted by TimeFormatter: the given time, and
        // position minus buffered position; formatTime picks format 5 from one hour, 4 from one
        // minute, else 3.
        return getContext().getResources().getString(2132017232,
                DurationAccessibilityText.describe(getResources(), TimeFormatter.formatTime(remainingTime)),
                DurationAccessibilityText.describe(getResources(), TimeFormatter.formatTime(playerState.getPosition() - playerState.getBufferedPosition())));
    }

    /**
     * Converts raw screen coordinates to view-local ones by subtracting the view's screen
     * location. The same Point is reused on every call, so copy it before the next one.
     */
    public final Point toLocalPoint(MotionEvent event) {
        event.getClass();
        if (screenLocation == null) {
            screenLocation = new int[2];
        }
        if (scratchPoint == null) {
            scratchPoint = new Point();
        }
        getLocationOnScreen(screenLocation);
        scratchPoint.set((int) event.getRawX() - screenLocation[0], (int) event.getRawY() - screenLocation[1]);
        return scratchPoint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        Point point = toLocalPoint(event);
        int x = point.x;
        int y = point.y;

        switch (event.getAction()) {
            case 0:
                if (!hitTest(x, y)) return false;
                // ACTION_DOWN: the tracker first gets code 5 with the previous scrub position,
                // then code 1 with the position under the finger.
                scrubState.updateScrubState(false, 5, scrubStartTime);
                setPosition(x);
                scrubStartTime = getCurrentPosition();
                scrubState.updateScrubState(true, 1, scrubStartTime);
                notifyStateChanged();
                return true;
            case 1:
                if (!scrubState.isScrubbing) return false;
                long currentPosition = getCurrentPosition();
                scrubState.updateScrubState(false, 3, currentPosition);
                // The final position, formatted, also becomes the view's content description.
                setContentDescription(formatDurationText(currentPosition));
                notifyStateChanged();
                return true;
            case 2:
                if (!scrubState.isScrubbing) return false;
                // Dragging far enough above the view moves the position at a third of the finger's speed
                if (y < slideThreshold) {
                    // Integer division, and lastTouchX is not updated here, so the slowed offset
                    // stays relative to the last point outside the slow zone: last 300, finger 390
                    // gives 330.
                    x = lastTouchX + (x - lastTouchX) / 3;
                } else {
                    lastTouchX = x;
                }

                setPosition((float) x);
                scrubStartTime = getCurrentPosition();
                scrubState.updateScrubState(true, 2, scrubStartTime);
                notifyStateChanged();
                return true;
            case 3:
                if (!scrubState.isScrubbing) return false;
                // Cancel reports code 4 with the last recorded position rather than reading a new
                // one.
                scrubState.updateScrubState(false, 4, scrubStartTime);
                notifyStateChanged();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // onEnabledChanged fires only on a real change; setting the current state again does
        // nothing.
        if (isEnabled() != enabled) {
            super.setEnabled(enabled);
            onEnabledChanged();
        }
    }
}
