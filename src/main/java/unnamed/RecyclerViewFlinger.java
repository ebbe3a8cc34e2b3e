/*
 * Drives a RecyclerView fling one animation frame at a time. fling starts the OverScroller and
 * posts this runnable. Each run advances the scroller, offers the delta to nested-scroll parents
 * before and after the view's own scroll, and feeds any running smooth scroller. It then reposts
 * while motion remains. When motion ends, leftover velocity goes to onAbsorb, prefetch data is
 * cleared, X(0) is called and the non-touch nested scroll is stopped. running and postAgain make a
 * fling requested during run wait for one repost at the end of run instead of posting mid-frame.
 */
package unnamed;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import java.util.Arrays;

public final class RecyclerViewFlinger implements Runnable {
    /**
     * Records which interpolator the current scroller was built with, so fling can tell whether a
     * new OverScroller is needed.
     */
    public Interpolator interpolator;
    /**
     * running is true only while run executes; postAgain asks run to post itself once more before
     * returning.
     */
    public boolean running;
    public OverScroller scroller;
    /**
     * The scroller's previous position, so each frame computes a delta; fling resets both to 0
     * because every fling starts at 0,0.
     */
    public int lastX;
    public int lastY;
    public boolean postAgain;
    public final RecyclerView recyclerView;

    public RecyclerViewFlinger(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        Interpolator interpolator = RecyclerView.c;
        this.interpolator = interpolator;
        this.running = false;
        this.postAgain = false;
        this.scroller = new OverScroller(recyclerView.getContext(), interpolator);
    }

    public final void fling(int velocityX, int velocityY) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.X(2);
        this.lastY = 0;
        this.lastX = 0;
        Interpolator interpolator = this.interpolator;
        Interpolator interpolator2 = RecyclerView.c;
        // The scroller is rebuilt with RecyclerView.c only when it was made with another
        // interpolator; otherwise the existing one is reused.
        if (interpolator != interpolator2) {
            this.interpolator = interpolator2;
            this.scroller = new OverScroller(recyclerView.getContext(), interpolator2);
        }
        // The scroller itself is unbounded; stopping at the content ends is left to run, through
        // unconsumed distance.
        this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        if (this.running) {
            // Inside run(): let run() post itself again when it ends.
            this.postAgain = true;
            return;
        }
        // Removing before posting keeps at most one pending post of this runnable on the view.
        recyclerView.removeCallbacks(this);
        AccessibilityCompat accessibilityCompat = AccessibilityDefaults.DEFAULT;
        recyclerView.postOnAnimation(this);
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        // With n null there is nothing to drive, so pending posts are dropped and the scroller is
        // aborted.
        if (recyclerView.n == null) {
            recyclerView.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }
        // Set before any work, so fling calls made during this frame only set postAgain.
        this.postAgain = false;
        this.running = true;
        recyclerView.t();
        OverScroller scroller = this.scroller;
        // When computeScrollOffset returns false the fling is over, and only the end-of-run
        // cleanup below executes.
        if (scroller.computeScrollOffset()) {
            int currX = scroller.getCurrX();
            int currY = scroller.getCurrY();
            // Example: lastY 100 and currY 130 give deltaY 30, and lastY becomes 130 for the next
            // frame.
            int deltaX = currX - this.lastX;
            int deltaY = currY - this.lastY;
            this.lastX = currX;
            this.lastY = currY;
            // Each axis delta passes through RecyclerView.ai with two of the view's fields and its
            // size before any consumer sees it.
            int unconsumedX = RecyclerView.ai(deltaX, recyclerView.G, recyclerView.I, recyclerView.getWidth());
            int unconsumedY = RecyclerView.ai(deltaY, recyclerView.H, recyclerView.J, recyclerView.getHeight());
            // One scratch array on the view serves every dispatch, so it is zeroed before each
            // use.
            int[] consumed = recyclerView.ai;
            consumed[0] = 0;
            consumed[1] = 0;
            if (recyclerView.ah == null) {
                recyclerView.ah = new NestedScrollingChildHelper(recyclerView);
            }
            // Parents take their share first; type 1 marks a non-touch scroll. Example: a parent
            // consuming 10 of 30 leaves 20 for the view.
            if (recyclerView.ah.dispatchNestedPreScroll(unconsumedX, unconsumedY, consumed, null, 1)) {
                unconsumedX -= consumed[0];
                unconsumedY -= consumed[1];
            }
            // Mode 2 is View.OVER_SCROLL_NEVER, in which case s is skipped.
            if (recyclerView.getOverScrollMode() != 2) {
                recyclerView.s(unconsumedX, unconsumedY);
            }
            int consumedX;
            int consumedY;
            // The view scrolls itself through R only when m is set; otherwise nothing counts as
            // consumed.
            if (recyclerView.m != null) {
                consumed[0] = 0;
                consumed[1] = 0;
                recyclerView.R(unconsumedX, unconsumedY, consumed);
                consumedX = consumed[0];
                consumedY = consumed[1];
                unconsumedX -= consumedX;
                unconsumedY -= consumedY;
                SmoothScroller smoothScroller = recyclerView.n.mSmoothScroller;
                // A running smooth scroller gets this frame's consumed distance, with its target
                // clamped first. Example: 5 items and target 7 make the target 4; with 0 items the
                // scroller is stopped instead.
                if (smoothScroller != null && !smoothScroller.pendingInitialRun && smoothScroller.running) {
                    RecyclerView.State state = recyclerView.W;
                    int itemCount;
                    // During pre-layout the count is the previous count minus the deleted
                    // invisible items.
                    if (state.inPreLayout) {
                        itemCount = state.previousItemCount - state.deletedInvisibleItemCount;
                    } else {
                        itemCount = state.itemCount;
                    }
                    if (itemCount == 0) {
                        smoothScroller.stop();
                    } else if (smoothScroller.targetPosition >= itemCount) {
                        smoothScroller.targetPosition = itemCount - 1;
                        smoothScroller.onAnimation(consumedX, consumedY);
                    } else {
                        smoothScroller.onAnimation(consumedX, consumedY);
                    }
                }
            } else {
                consumedX = 0;
                consumedY = 0;
            }
            if (!recyclerView.q.isEmpty()) {
                recyclerView.invalidate();
            }
            consumed[0] = 0;
            consumed[1] = 0;
            if (recyclerView.ah == null) {
                recyclerView.ah = new NestedScrollingChildHelper(recyclerView);
            }
            // After the view scrolls, parents see both the consumed and the leftover distance;
            // whatever they take is subtracted to give what nobody used.
            recyclerView.ah.dispatchNestedScroll(consumedX, consumedY, unconsumedX, unconsumedY, null, 1, consumed);
            int remainingX = unconsumedX - consumed[0];
            int remainingY = unconsumedY - consumed[1];
            // x is called only when the view actually moved this frame.
            if (consumedX != 0 || consumedY != 0) {
                recyclerView.x(consumedX, consumedY);
            }
            if (!RecyclerView.ac(recyclerView)) {
                recyclerView.invalidate();
            }
            int currX2 = scroller.getCurrX();
            int finalX = scroller.getFinalX();
            int currY2 = scroller.getCurrY();
            int finalY = scroller.getFinalY();
            // Not done while an axis still has distance left and nothing went unconsumed on it.
            boolean doneScrolling;
            // Example: currX short of finalX with remainingX 0 keeps the fling going; a nonzero
            // remainingX means the view stopped short on that axis, so the fling is treated as
            // done.
            if (scroller.isFinished()) {
                doneScrolling = true;
            } else if (currX2 != finalX && remainingX == 0) {
                doneScrolling = false;
            } else if (currY2 != finalY && remainingY == 0) {
                doneScrolling = false;
            } else {
                doneScrolling = true;
            }
            SmoothScroller smoothScroller2 = recyclerView.n.mSmoothScroller;
            // running is still true at this point, so continuing goes through postAgain and the
            // repost at the end of run.
            if ((smoothScroller2 != null && smoothScroller2.pendingInitialRun) || !doneScrolling) {
                if (this.running) {
                    this.postAgain = true;
                } else {
                    recyclerView.removeCallbacks(this);
                    AccessibilityCompat accessibilityCompat = AccessibilityDefaults.DEFAULT;
                    recyclerView.postOnAnimation(this);
                }
                // Prefetch is scheduled with this frame's consumed distance only when U is
                // present.
                PrefetchScheduler prefetchScheduler = recyclerView.U;
                if (prefetchScheduler != null) {
                    prefetchScheduler.schedulePrefetch(recyclerView, consumedX, consumedY);
                }
            } else {
                if (recyclerView.getOverScrollMode() != 2) {
                    // One speed is shared by both axes, and each axis takes its sign from its
                    // leftover distance. Example: remainingY -5 at speed 800 gives velocityY -800,
                    // so B runs and H absorbs 800 if it is finished.
                    int velocity = (int) scroller.getCurrVelocity();
                    int velocityX;
                    if (remainingX < 0) {
                        velocityX = -velocity;
                    } else if (remainingX > 0) {
                        velocityX = velocity;
                    } else {
                        velocityX = 0;
                    }
                    int velocityY;
                    if (remainingY < 0) {
                        velocityY = -velocity;
                    } else if (remainingY > 0) {
                        velocityY = velocity;
                    } else {
                        velocityY = 0;
                    }
                    if (velocityX < 0) {
                        recyclerView.z();
                        if (recyclerView.G.isFinished()) {
                            recyclerView.G.onAbsorb(-velocityX);
                        }
                    } else if (velocityX > 0) {
                        recyclerView.A();
                        if (recyclerView.I.isFinished()) {
                            recyclerView.I.onAbsorb(velocityX);
                        }
                    }
                    if (velocityY < 0) {
                        recyclerView.B();
                        if (recyclerView.H.isFinished()) {
                            recyclerView.H.onAbsorb(-velocityY);
                        }
                    } else if (velocityY > 0) {
                        recyclerView.y();
                        if (recyclerView.J.isFinished()) {
                            recyclerView.J.onAbsorb(velocityY);
                        }
                    }
                    if (velocityX != 0 || velocityY != 0) {
                        recyclerView.postInvalidateOnAnimation();
                    }
                }
                // Ending the fling clears the prefetch registry: every slot is set to -1 and the
                // count to 0.
                PrefetchRegistry prefetchRegistry = recyclerView.V;
                int[] prefetchArray = prefetchRegistry.prefetchArray;
                if (prefetchArray != null) {
                    Arrays.fill(prefetchArray, -1);
                }
                prefetchRegistry.count = 0;
            }
            // On API 35 and later the current speed is passed to
            // ViewFrameVelocityHelper.setContentVelocity after every active frame.
            if (Build.VERSION.SDK_INT >= 35) {
                ViewFrameVelocityHelper.setContentVelocity(recyclerView, Math.abs(scroller.getCurrVelocity()));
            }
        }
        // A smooth scroller still waiting for its initial run gets onAnimation(0, 0), even when
        // the scroller has finished.
        SmoothScroller smoothScroller3 = recyclerView.n.mSmoothScroller;
        if (smoothScroller3 != null && smoothScroller3.pendingInitialRun) {
            smoothScroller3.onAnimation(0, 0);
        }
        // running is cleared before the postAgain check, so later fling calls post directly again.
        this.running = false;
        if (this.postAgain) {
            recyclerView.removeCallbacks(this);
            AccessibilityCompat accessibilityCompat2 = AccessibilityDefaults.DEFAULT;
            recyclerView.postOnAnimation(this);
            return;
        }
        // Reached only when no repost is pending. The non-touch nested parent is stopped once,
        // then cleared, so it is not stopped again.
        recyclerView.X(0);
        if (recyclerView.ah == null) {
            recyclerView.ah = new NestedScrollingChildHelper(recyclerView);
        }
        NestedScrollingChildHelper nestedScrollingChildHelper = recyclerView.ah;
        ViewParent parent = nestedScrollingChildHelper.nonTouchNestedParent;
        if (parent != null) {
            ViewParentUtils.onStopNestedScroll(parent, nestedScrollingChildHelper.view, 1);
            nestedScrollingChildHelper.nonTouchNestedParent = null;
        }
    }
}
