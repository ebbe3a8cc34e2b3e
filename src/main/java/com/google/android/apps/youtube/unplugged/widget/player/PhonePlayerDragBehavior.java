/*
 * Lets a player view be moved by touch inside a CoordinatorLayout: a vertical drag moves it
 * between expanded and collapsed positions, and a horizontal drag, when the controller allows it,
 * swipes it away. onInterceptTouchEvent watches each gesture until movement past the touch slop
 * fixes its axis, then claims the event stream so onTouchEvent receives the rest. onTouchEvent
 * passes offsets to the DragController during moves and, on release, chooses dismiss, expand,
 * collapse, settle or a return to zero from the distance moved and the fling speed. Both handlers
 * share the axis flags, the start coordinates and a VelocityTracker that is created lazily and
 * recycled at every gesture end, and they keep a drag count in DragLockState. Nested pre-scrolls
 * reach AppBarLayout only while enabled is true.
 */
package com.google.android.apps.youtube.unplugged.widget.player;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

import unnamed.DragController;
import unnamed.DragLockState;
import unnamed.SwipeDirection;

public class PhonePlayerDragBehavior extends AppBarLayout.Behavior {

    /**
     * When false, onNestedPreScroll drops nested scrolls instead of passing them to AppBarLayout.
     */
    public boolean enabled = true;
    /**
     * Read for its translation, size and orientation; in this class its position is changed only
     * through controller.
     */
    private final View draggedView;
    private final DragController controller;
    /**
     * Shared counter raised by startDrag and lowered, never below zero, when a gesture ends with
     * up or cancel.
     */
    private final DragLockState dragLockState;

    /**
     * isDragging becomes true once either axis passes the slop; the two axis flags exclude each
     * other within a gesture, because each can latch only while the other is still false, and if
     * both pass the slop on the same event the vertical one wins.
     */
    private boolean isDragging;
    private boolean isVerticalDrag;
    private boolean isHorizontalDrag;
    /**
     * -1 means no pointer is tracked; it is set on a down in onInterceptTouchEvent and cleared at
     * gesture end.
     */
    private int activePointerId = -1;
    /**
     * Both -1 values mean not yet read; ensureDragConfig fills them from the view configuration
     * once.
     */
    private int touchSlop = -1;
    private float minFlingVelocity = -1f;
    private float touchStartY;
    private float touchStartX;
    private int viewWidth;
    /**
     * Translation at gesture start, used as the base for vertical moves and for the release
     * distance.
     */
    private float initialTranslationY;
    /**
     * Set again by every startDrag so onUpwardDragStarted fires at most once per gesture, on the
     * first upward vertical move.
     */
    private boolean isFirstDragPending;
    private VelocityTracker velocityTracker;

    public PhonePlayerDragBehavior(
        View draggedView, DragController controller, DragLockState dragLockState) {
        this.draggedView = (View) Objects.requireNonNull(draggedView);
        this.controller = controller;
        this.dragLockState = dragLockState;
    }

    /**
     * Called at the top of both handlers because the tracker is recycled and nulled at each
     * gesture end and must exist again before the next one records movement.
     */
    private final void ensureDragConfig() {
        if (velocityTracker == null) {
            velocityTracker = controller.obtainVelocityTracker();
        }

        if (touchSlop < 0) {
            touchSlop = controller.getViewConfiguration().getScaledTouchSlop();
        }

        if (minFlingVelocity < 0f) {
            minFlingVelocity = controller.getViewConfiguration().getScaledMinimumFlingVelocity();
        }
    }

    /**
     * Raw coordinates are screen positions, so the measured distances do not change as the view's
     * own translation moves it under the finger.
     */
    private final void startDrag(MotionEvent event) {
        isFirstDragPending = true;
        isVerticalDrag = false;
        initialTranslationY = draggedView.getTranslationY();

        touchStartY = event.getRawY();
        isHorizontalDrag = false;
        touchStartX = event.getRawX();
        dragLockState.activeDragCount++;

        if (velocityTracker != null) {
            velocityTracker.clear();
        }

        // Width is captured here for the width-fraction math done on each vertical move.
        viewWidth = draggedView.getWidth();
    }

    private final boolean canDragView(AppBarLayout child) {
        return controller.isDragEnabled();
    }

    @Override
    public final boolean onInterceptTouchEvent(
        CoordinatorLayout parent, AppBarLayout child, MotionEvent event) {
        ensureDragConfig();

        // Once a drag is under way, move events skip both the switch and the tracker and simply
        // return true, leaving them to onTouchEvent.
        if (event.getAction() != MotionEvent.ACTION_MOVE || !isDragging) {
            switch (event.getActionMasked()) {
                // A down clears isDragging and begins tracking only when dragging is enabled and
                // the touch lands on the child; otherwise the gesture is not intercepted.
                case MotionEvent.ACTION_DOWN:
                    isDragging = false;

                    int eventX = (int) event.getX();
                    int eventY = (int) event.getY();
                    if (!controller.isDragEnabled()) {
                        break;
                    }

                    // Compares the child's bounds, mapped into parent coordinates, with the
                    // parent-relative event position.
                    boolean contains = parent.isPointInChildBounds(child, eventX, eventY);
                    if (!contains) {
                        break;
                    }

                    activePointerId = event.getPointerId(0);
                    startDrag(event);
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    isDragging = false;
                    activePointerId = -1;

                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }

                    // The guard keeps the shared counter from going negative when an end arrives
                    // without a matching start.
                    if (dragLockState.activeDragCount > 0) {
                        dragLockState.activeDragCount--;
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Moves are classified only for the pointer captured on down, and only while
                    // it is still present in the event.
                    if (activePointerId != -1 && event.findPointerIndex(activePointerId) != -1) {
                        float yDistance = event.getRawY() - touchStartY;
                        float xDistance = event.getRawX() - touchStartX;

                        isVerticalDrag =
                            isVerticalDrag || !isHorizontalDrag && Math.abs(yDistance) > touchSlop;
                        isHorizontalDrag =
                            isHorizontalDrag
                                || !isVerticalDrag
                                && controller.isHorizontalDragEnabled()
                                && Math.abs(xDistance) > touchSlop;
                        isDragging = isDragging || isVerticalDrag || isHorizontalDrag;
                    }
                    break;

                default:
                    break;
            }

            if (velocityTracker != null) {
                velocityTracker.addMovement(event);
            }
        }

        // Returning true makes CoordinatorLayout send the rest of the gesture to onTouchEvent.
        return isDragging;
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
        // Returns true after the default layout so CoordinatorLayout treats the child as laid out
        // by this behavior.
        super.onLayoutChild(parent, child, layoutDirection);
        return true;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent event) {
        ensureDragConfig();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                int eventX = (int) event.getX();
                int eventY = (int) event.getY();
                // Returning false on down declines the whole gesture when dragging is off or the
                // touch is outside the child.
                if (!controller.isDragEnabled()) {
                    return false;
                }

                boolean contains = parent.isPointInChildBounds(child, eventX, eventY);
                if (!contains) {
                    return false;
                }

                startDrag(event);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    // Units of 1000 give pixels per second, the same unit as the scaled minimum
                    // fling velocity it is compared with.
                    velocityTracker.computeCurrentVelocity(1000);
                }

                // A horizontal release dismisses when the view has moved at least half its width
                // or was flung fast enough, to the side the finger moved; for example, width 400
                // and translationX 210 dismisses, since 210 >= 200; otherwise the offset is set
                // back to 0.
                if (isHorizontalDrag) {
                    if (Math.abs(draggedView.getTranslationX())
                        >= draggedView.getWidth() * 0.5f
                        || Math.abs(velocityTracker.getXVelocity()) >= minFlingVelocity) {
                        controller.dismiss(
                            event.getRawX() > touchStartX ? SwipeDirection.RIGHT : SwipeDirection.LEFT);
                    } else {
                        controller.setHorizontalOffset(0f, true);
                    }
                } else if (isVerticalDrag) {
                    // Positive when the view has moved up from where the gesture started.
                    float dragY = initialTranslationY - draggedView.getTranslationY();

                    if (Math.abs(dragY) >= draggedView.getHeight() * 0.5f
                        || Math.abs(velocityTracker.getYVelocity()) >= minFlingVelocity) {
                        // The direction comes from the finger's end position compared with its
                        // start, not from the sign of the velocity.
                        if (event.getRawY() < touchStartY) {
                            if (draggedView.getResources().getConfiguration().orientation
                                == Configuration.ORIENTATION_LANDSCAPE) {
                                controller.expandLandscape();
                            } else {
                                controller.expand();
                            }
                        } else {
                            controller.collapse();
                        }
                    } else {
                        controller.settle();
                    }
                }

                if (dragLockState.activeDragCount > 0) {
                    dragLockState.activeDragCount--;
                }

                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                // Clearing the flags lets the next gesture choose its axis afresh.
                isDragging = false;
                isHorizontalDrag = false;
                isVerticalDrag = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Moves that lack the tracked pointer are not handled.
                if (event.findPointerIndex(activePointerId) == -1) {
                    return false;
                }

                float yDistance = event.getRawY() - touchStartY;
                float xDistance = event.getRawX() - touchStartX;

                isVerticalDrag = isVerticalDrag || !isHorizontalDrag && Math.abs(yDistance) > touchSlop;
                isHorizontalDrag =
                    isHorizontalDrag
                        || !isVerticalDrag
                        && controller.isHorizontalDragEnabled()
                        && Math.abs(xDistance) > touchSlop;
                isDragging = isDragging || isVerticalDrag || isHorizontalDrag;

                if (isHorizontalDrag) {
                    controller.setHorizontalOffset(xDistance, false);
                } else if (isVerticalDrag) {
                    // yDistance is negative when the finger moves up.
                    if (isFirstDragPending && yDistance < 0) {
                        isFirstDragPending = false;
                        controller.onUpwardDragStarted();
                    }

                    // Vertical travel is mapped onto a virtual width: with initialTranslationY 500
                    // and viewWidth 1000, yDistance -250 gives 250/500*1000 = 500, so the width is
                    // 1500; yDistance +250 gives 500. A start translation of 0 skips the division
                    // and keeps the full width.
                    int virtualXScrollCorrelation =
                        initialTranslationY == 0f ? 0 : (int) (-yDistance / initialTranslationY * viewWidth);
                    int virtualXScroll = viewWidth + virtualXScrollCorrelation;
                    // Translation follows the finger but never goes above the top, so 500 + (-700)
                    // becomes 0.
                    float translationY = Math.max(0f, initialTranslationY + yDistance);

                    if (draggedView.getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_LANDSCAPE) {
                        // The width fraction has a floor at the controller's minimum width, but
                        // the height offset uses the unclamped fraction: with minimum 600, virtual
                        // 500 and width 1000, the width fraction is 0.6 while a height of 800 adds
                        // 800/4*0.5 = 100.
                        int clampedXScroll =
                            virtualXScroll < controller.getMinimumWidth() ? controller.getMinimumWidth() : virtualXScroll;
                        float xScrollFraction = virtualXScroll / (float) viewWidth;
                        controller.setWidthFraction((float) clampedXScroll / viewWidth);
                        translationY += draggedView.getHeight() / 4f * xScrollFraction;
                    }

                    // Translation is capped at the controller's maximum before it is applied.
                    translationY =
                        translationY > controller.getMaxTranslationY() ? controller.getMaxTranslationY() : translationY;
                    controller.setTranslationY(translationY);
                }
                break;

            default:
                break;
        }

        // Every event that reaches here is added to the tracker, and true is returned either way,
        // so the behavior consumes it.
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
            return true;
        }

        return true;
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if(enabled) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }
}
