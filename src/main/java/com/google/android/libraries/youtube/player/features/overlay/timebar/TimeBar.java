package com.google.android.libraries.youtube.player.features.overlay.timebar;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import unnamed.PlayerStateSource;
import unnamed.ScrubStateTracker;
import unnamed.ScrubbableView;
import unnamed.TimeBarAnimator;
import unnamed.TimeBarListener;

/**
 * The player's time bar: a scrubbable view over a {@link PlayerStateSource} model. Written from its
 * users: UnpluggedTimeBar extends it (reading model, timeBarBounds, displayMetrics, scrubberSize,
 * horizontalInset, scrubber, overlayEnabled, getScrubPosition, resolveTouchPosition and calling
 * super.updateBarColor, and overriding the abstract texts, widths, refresh delay, makeFocusable and
 * createView); TimeBarController assigns each bar its model and display mode and then calls
 * refresh; MobileWatchFragment refreshes bars after restyling them; TimeBarAnimator reads
 * scrubState.isScrubbing. Its scrubbing base is ScrubbableView (ScrubbingHandler reaches the bar's
 * scrub tracker and position through its superclass). The bodies are the plainest reading of those
 * uses: the scrub position is the time under the finger on the bar's bounds, and a change of model
 * or scrub state repaints the bar.
 */
public abstract class TimeBar extends ScrubbableView {

    /** The bar's state; set from outside (TimeBarController), then applied by {@link #refresh()}. */
    public PlayerStateSource model;

    /** How the bar is shown; TimeBarController sets 3 on its primary bars. */
    public int displayMode;

    /** The scrub tracker again, under the name UnpluggedTimeBar reads it by. */
    public final ScrubStateTracker scrubber;

    /** Where the bar is drawn, in view coordinates. */
    public final Rect timeBarBounds = new Rect();

    public final DisplayMetrics displayMetrics;

    /** Size of the scrubber handle in px; its value appears nowhere, so it starts at 0. */
    public int scrubberSize;

    /** Inset of the bar from each side in px; its value appears nowhere, so it starts at 0. */
    public int horizontalInset;

    /** Whether the bar is shown over the video (UnpluggedTimeBar sets it when it initialises). */
    public boolean overlayEnabled;

    /** The time under the finger during a scrub; otherwise the model's position at the last refresh. */
    protected long scrubPosition;

    public TimeBar(Context context, AttributeSet attrs) {
        super(null, context, attrs);
        this.scrubber = scrubState;
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    /** The listener is told of the scrub tracker's position changes. */
    public TimeBar(Context context, TimeBarListener listener) {
        this(context, (AttributeSet) null);
        if (listener != null) {
            scrubState.listeners.add(listener);
        }
    }

    /** Portion of the bar, in px, before the seekable part. */
    protected abstract int getProgressWidth();

    /** Portion of the bar, in px, after the seekable part. */
    protected abstract int getBufferWidth();

    /** How often, in ms, the bar wants to be refreshed. */
    public abstract int getRefreshDelay();

    public abstract String getElapsedText();

    public abstract String getDescriptionText();

    public abstract String getPositionText();

    public abstract String getDurationText();

    protected abstract void makeFocusable();

    /** Makes the animator of the bar's scrubber between the two values. */
    protected abstract TimeBarAnimator createView(int max, int current);

    /**
     * Applies the model: the scrubbing base reads the same state, the scrub position follows the
     * player while no scrub is under way, and the bar is repainted.
     */
    public void refresh() {
        this.playerState = this.model;
        if (!scrubState.isScrubbing && this.model != null) {
            this.scrubPosition = this.model.getPosition();
        }
        updateBarColor();
        invalidate();
    }

    /** Subclasses set their paints' colours and then call this, which repaints the bar. */
    public void updateBarColor() {
        invalidate();
    }

    public long getScrubPosition() {
        return this.scrubPosition;
    }

    /** The touch point in view coordinates (ScrubbableView.toLocalPoint). */
    protected Point resolveTouchPosition(MotionEvent motionEvent) {
        return toLocalPoint(motionEvent);
    }

    @Override
    public void notifyStateChanged() {
        updateBarColor();
        invalidate();
    }

    /** A touch counts when it lands on the bar, widened by the scrubber's size on every side. */
    @Override
    protected boolean hitTest(float x, float y) {
        Rect bounds = this.timeBarBounds;
        int slop = this.scrubberSize;
        return x >= bounds.left - slop && x <= bounds.right + slop
                && y >= bounds.top - slop && y <= bounds.bottom + slop;
    }

    /** Moves the scrub position to the time under x, clamped to the model's start and end. */
    @Override
    protected void setPosition(float x) {
        PlayerStateSource state = this.model;
        if (state == null) {
            return;
        }
        long start = state.getStartTime();
        long end = state.getEndTime();
        Rect bounds = this.timeBarBounds;
        int width = bounds.width();
        if (width <= 0 || end <= start) {
            this.scrubPosition = start;
            return;
        }
        float fraction = (x - bounds.left) / width;
        fraction = Math.max(0f, Math.min(1f, fraction));
        this.scrubPosition = start + (long) (fraction * (end - start));
    }

    @Override
    protected void onEnabledChanged() {
        invalidate();
    }

    @Override
    public long getCurrentPosition() {
        return this.scrubPosition;
    }
}
