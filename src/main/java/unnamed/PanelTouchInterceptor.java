/*
 * Decides, from the latest DragStateSnapshot in resizeState, whether touches on a panel are
 * intercepted and whether they go to FlingGestureHandler; with no snapshot, neither method claims
 * a touch. For slidingOrientation 2, the fling handler decides, except that behind an experiment
 * flag a horizontal move is left to a child of scrollContainer that can still scroll that way. For
 * other orientations, a seamless panel drags only from touches that began in its header strip, and
 * shouldInterceptTouch returns true while a resize is in progress.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class PanelTouchInterceptor implements PanelTouchListener {
    private final Context context;
    private final FlingGestureHandler flingHandler;
    public final LifecycleBinder lifecycleBinder;
    private final PanelFlagSource flagSource;
    /**
     * NaN means no ACTION_DOWN position is recorded; it is reset on ACTION_UP and ACTION_CANCEL
     * and checked before any move is measured.
     */
    private float lastTouchX = Float.NaN;
    /**
     * Written by SizeStateUpdater, and null until the first snapshot arrives.
     */
    public DragStateSnapshot resizeState;
    /**
     * Searched for a horizontally scrollable child under the pointer; while it is null, that check
     * is skipped.
     */
    public ViewGroup scrollContainer;
    /**
     * Set only on ACTION_DOWN in the seamless, draggable, not-resizing branch of
     * shouldInterceptTouch, and read by onTouch for the rest of that gesture.
     */
    private boolean touchStartedInHeader = false;

    public PanelTouchInterceptor(Context context2, FlingGestureHandler flingHandler2, LifecycleBinder lifecycleBinder2, PanelFlagSource flagSource2) {
        this.context = context2;
        this.flingHandler = flingHandler2;
        this.lifecycleBinder = lifecycleBinder2;
        this.flagSource = flagSource2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = false;
        if (this.resizeState == null) {
            return false;
        }
        // In orientation 2, touches go to the fling handler only when the panel can be dragged to
        // resize.
        if (this.resizeState.slidingOrientation == 2) {
            if (this.resizeState.canBeDraggedToResize && this.flingHandler.onTouch(view, motionEvent)) {
                z = true;
            }
        } else if (!this.resizeState.isSeamless || !this.touchStartedInHeader || !this.resizeState.canBeDraggedToResize) {
            return this.resizeState.isBeingResized;
        } else {
            FlingGestureHandler flingGestureHandler = this.flingHandler;
            if (flingGestureHandler.onTouch(view, motionEvent)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean shouldInterceptTouch(MotionEvent motionEvent) {
        DragStateSnapshot dragStateSnapshot = this.resizeState;
        boolean z = false;
        if (dragStateSnapshot == null) {
            return false;
        }
        if (dragStateSnapshot.slidingOrientation == 2) {
            if (dragStateSnapshot.canBeDraggedToResize) {
                FlagSource source = this.flagSource;
                RequestConfigAccessor configProvider = source.configProvider;
                if (configProvider != null) {
                    ExperimentConfig experimentFlags = configProvider.getConfig().experimentFlags;
                    if (experimentFlags == null) {
                        experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    // The child-scroll check runs only when this flag exists, has valueCase 1 and
                    // holds true; otherwise the fling handler decides alone.
                    ExperimentFlag experimentFlag = (ExperimentFlag) experimentFlags.flags.get(45864168L);
                    if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                        // Actions 0, 1, 2 and 3 are ACTION_DOWN, ACTION_UP, ACTION_MOVE and
                        // ACTION_CANCEL.
                        int action = motionEvent.getActionMasked();
                        if (action == 0) {
                            this.lastTouchX = motionEvent.getX();
                        } else if (action != 1) {
                            if (action == 2) {
                                ViewGroup viewGroup = this.scrollContainer;
                                if (viewGroup != null && !Float.isNaN(this.lastTouchX)) {
                                    // The distance is measured from the ACTION_DOWN position,
                                    // since moves do not update lastTouchX; a down at x=100 and a
                                    // move to x=80 give -20, so direction 1 is checked.
                                    float x = motionEvent.getX() - this.lastTouchX;
                                    if (x != 0.0f) {
                                        // Leave the gesture to a child that can still scroll against the drag direction
                                        int i = x < 0.0f ? 1 : -1;
                                        if (canChildScrollHorizontally(viewGroup, motionEvent.getX(), motionEvent.getY(), i)) {
                                            return false;
                                        }
                                    }
                                }
                            } else if (action == 3) {
                                this.lastTouchX = Float.NaN;
                            }
                        } else {
                            this.lastTouchX = Float.NaN;
                        }
                    }
                }
                // Reached whenever the child check did not return early, including when the flag
                // is off or configProvider is null.
                z = this.flingHandler.shouldInterceptTouch(motionEvent);
            }
        } else {
            if (dragStateSnapshot.isSeamless) {
                if (!dragStateSnapshot.isBeingResized) {
                    if (dragStateSnapshot.canBeDraggedToResize) {
                        if (motionEvent.getActionMasked() == 0) {
                            // Only drags starting within the top 60dp move the panel
                            float headerHeight = this.context.getResources().getDisplayMetrics().density * 60.0f;
                            // At density 2.75 the limit is (int)(165 + 0.5) = 165, so a touch at
                            // y=165 counts and one at y=166 does not.
                            this.touchStartedInHeader = motionEvent.getY() <= (int) (headerHeight + 0.5f);
                        }
                        if (this.touchStartedInHeader) {
                            return this.flingHandler.shouldInterceptTouch(motionEvent);
                        }
                    }
                    return false;
                }
            } else if (!dragStateSnapshot.isBeingResized) {
                return false;
            }
            // Outside orientation 2, a panel being resized intercepts, whether it is seamless or
            // not.
            z = true;
        }
        return z;
    }

    /**
     * Walks children from last to first, skipping any not VISIBLE (0). It maps the point into each
     * child's coordinates using the parent's scroll and the child's position and translation, and
     * ignores children the point misses. It returns true if a child, or recursively any ViewGroup
     * descendant, can scroll horizontally in direction i.
     */
    private static boolean canChildScrollHorizontally(ViewGroup viewGroup, float f, float f2, int i) {
        for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = viewGroup.getChildAt(childCount);
            if (childAt.getVisibility() == 0) {
                // Example: parent scrollX 0, x 150, child left 100 and translationX 10 give a
                // local x of 40, which is inside the child only if it is at least 41 px wide.
                float scrollX = ((((float) viewGroup.getScrollX()) + f) - ((float) childAt.getLeft())) - childAt.getTranslationX();
                float scrollY = ((((float) viewGroup.getScrollY()) + f2) - ((float) childAt.getTop())) - childAt.getTranslationY();
                if (!(scrollX < 0.0f)) {
                    if (!(scrollY < 0.0f)) {
                        if (scrollX >= ((float) childAt.getWidth())) {
                            continue;
                        } else if (scrollY >= ((float) childAt.getHeight())) {
                            continue;
                        } else if (childAt.canScrollHorizontally(i)) {
                            return true;
                        } else {
                            if ((childAt instanceof ViewGroup) && canChildScrollHorizontally((ViewGroup) childAt, scrollX, scrollY, i)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
