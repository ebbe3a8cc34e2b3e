/*
 * Drives the touch gestures of an app-bar-hosted player: onInterceptTouchEvent decides when to
 * claim a gesture by tracking pointer IDs and comparing movement against touch slop, then
 * onTouchEvent translates the player, pinch-scales it, and on release either dismisses or restores
 * it (docked) or snaps it to a side or edge with a fling-adjusted vertical position (floating).
 * Both handlers share the down positions, movement flags, scale, snap side and velocity tracker,
 * and beginDrag seeds them. The host supplies every dimension and performs the actual moves and
 * animations. Double taps animate between two scales, and dragCounter counts gestures in progress.
 */
package com.google.android.apps.youtube.unplugged.widget.player;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

import unnamed.Counter3;
import unnamed.DoubleTapHandler;
import unnamed.PipPlayerHost;

/**
 * {@link CoordinatorLayout} behavior that implements the touch behavior for picture-in-picture
 * mini player use case. The behavior supports dragging player between edges of the screen,
 * pinching to zoom and double tapping to toggle the player size.
 */
public class PipMiniPlayerDragBehavior extends AppBarLayout.Behavior implements DoubleTapHandler {

  /**
   * Never null; its translation, width, height and resources feed the position and snap math.
   */
  private final View view;
  private final PipPlayerHost host;

  // Lazily initialized in ensureInitialized().
  private int baseSize = -1;

  private int touchSlop = -1;
  private float minFlingVelocity = -1;
  private float scale = 1f;
  /**
   * Scale that the next double tap returns to; -1 means none has been chosen yet.
   */
  private float savedScale = -1;

  /**
   * Incremented once per beginDrag and decremented, never below zero, when either handler sees up
   * or cancel.
   */
  private final Counter3 dragCounter;

  public boolean isDragging;
  public boolean isScaling;

  public boolean isMoving;
  /**
   * A snapped player sits mostly off screen with only the host's edge strip visible; snappedRight
   * picks the side and defaults to right.
   */
  public boolean isSnapped;
  boolean snappedRight = true;

  /**
   * Double-tap scale pivot in unscaled units; -1 until computed, and recomputed whenever
   * needsReset is set.
   */
  private float targetX = -1;
  private float targetY = -1;
  private float downX;
  private float secondDownX; // Coordinates for second pointer when scaling.
  private float downY;
  private float secondDownY;
  private float downRawY;
  private float startTranslationY;
  private float startTranslationX;

  private boolean hasMovedX;
  private boolean hasMovedY;
  private boolean hasScaleChanged;
  /**
   * Set by reset() and at the end of each touch gesture so the next double tap recomputes its
   * pivot.
   */
  private boolean needsReset = false;
  private float previousScale;
  /**
   * Max player width divided by baseSize, set together with baseSize in ensureInitialized.
   */
  private float minScale;
  float initialPinchDistance = 0; // Distance between pointers when pinch-to-zoom starts.

  /**
   * Obtained lazily from the host, then recycled and nulled on up or cancel, so the next gesture
   * gets a new one.
   */
  VelocityTracker velocityTracker;

  // ID of the primary pointer that started the gesture. Touch events with other IDs will be
  // filtered out.
  private int primaryPointerId = MotionEvent.INVALID_POINTER_ID;
  // ID of the secondary pointer. Only used when scaling.
  private int secondaryPointerId = MotionEvent.INVALID_POINTER_ID;

  public PipMiniPlayerDragBehavior(
      View view, PipPlayerHost host, Counter3 dragCounter) {
    this.view = Objects.requireNonNull(view);
    this.host = host;
    this.dragCounter = dragCounter;
  }

  /**
   * Each value is fetched only while it still holds its sentinel, and every touch handler and
   * double tap calls this first. Because reset() sets baseSize back to -1, the next call
   * re-measures the player, e.g. width 400 and max width 800 give minScale 2.0.
   */
  private void ensureInitialized() {
    if (velocityTracker == null) {
      velocityTracker = host.obtainVelocityTracker();
    }

    if (touchSlop < 0) {
      touchSlop = host.getViewConfiguration().getScaledTouchSlop();
    }

    if (minFlingVelocity < 0) {
      ViewConfiguration config = host.getViewConfiguration();
      minFlingVelocity = config.getScaledMinimumFlingVelocity();
    }

    if (baseSize < 0) {
      baseSize = host.getPlayerWidth();
      minScale = (float) host.getMaxPlayerWidth() / (float) baseSize;
    }
  }

  /**
   * Returns the horizontal position of the player, adjusted for the edge it is snapped to.
   */
  public final int clampX(int x, int viewWidth) {
    // When snapped, the passed x is ignored: a right snap puts the left side at the view width
    // minus the visible strip, and a left snap hides all but the strip, e.g. strip 40 and
    // viewWidth 300 give -260. An unsnapped player on the left is pinned to the edge margin.
    if (isSnapped) {
      host.onSnapped();
      if (snappedRight) {
        x = (view.getWidth() - host.getEdgeVisibleWidth());
      } else {
        x = host.getEdgeVisibleWidth() - viewWidth;
      }
    } else if (!snappedRight) {
      x = host.getEdgeMargin();
    }
    return x;
  }

  /**
   * Resets the state of the mini player.
   */
  public final void reset() {
    // Returns to scale 1 and clears baseSize so ensureInitialized re-reads the player width.
    host.setScale(1);
    host.updatePlayerSize(-1, 1.0f);
    baseSize = -1;
    scale = 1;
    savedScale = -1;
    needsReset = true;
  }

  @Override
  public final void onDoubleTap(MotionEvent e) {
    ensureInitialized();
    isMoving = true;
    float newScale;
    // Picks the target: below minScale goes to minScale; with no saved scale, or a saved scale
    // equal to minScale, goes to min width over base; otherwise back to the saved scale. With
    // minScale 2, a first tap from 1 goes to 2, and the next tap returns to 1.
    if (scale < minScale) {
      newScale = minScale;
      savedScale = newScale;
    } else if (savedScale == -1 || savedScale == minScale) {
      newScale = (float) host.getMinPlayerWidth() / (float) baseSize;
      savedScale = newScale;
    } else {
      newScale = savedScale;
    }

    float oldScale = scale;
    float viewY = view.getTranslationY();
    // growMultiplier is the fractional growth, e.g. 1 to 2 gives 1.0. With height 1000, the
    // threshold is 500, so a top offset of 200 yields targetY 200 at oldScale 1; players near the
    // bottom use the distance to the max translation, and all others pivot at mid-height.
    if (needsReset || (targetX == -1 || targetY == -1)) {
      targetX = snappedRight ? baseSize : 0;
      float growMultiplier = (newScale / oldScale) + -1.0f;
      int screenHeight = host.getAvailableHeight();
      float topOffset = viewY - host.getEdgeMargin();

      float threshold = screenHeight / 2.0f * growMultiplier;
      if (topOffset < threshold) {
        targetY = topOffset / growMultiplier / oldScale;
      } else if (host.getMaxTranslationY() - viewY < threshold) {
        float bottomOffset = host.getMaxTranslationY() - viewY;
        float toCenterY = bottomOffset / growMultiplier;
        targetY = (screenHeight - toCenterY) / oldScale;
      } else {
        float halfHeight = screenHeight / 2.0f;
        targetY = halfHeight / oldScale;
      }
    }

    // The pivot is converted back to current-scale pixels before the animation starts.
    float offsetX = targetX * oldScale;
    float offsetY = targetY * oldScale;
    host.cancelAnimations();
    host.animateScale(oldScale, newScale, offsetX, offsetY, baseSize);
    host.updatePlayerSize(baseSize, newScale);
    needsReset = false;
    // Every branch leaves savedScale equal to newScale, so this swap makes scale the new value and
    // keeps the old one for the next tap.
    float tempScale = savedScale;
    savedScale = scale;
    scale = tempScale;
  }

  @Override
  public final boolean acceptsTouch(MotionEvent e) {
    // Double taps are ignored during drags, pinches, a double-tap move or while snapped.
    return host.isDoubleTapEnabled() && !isDragging && !isScaling && !isMoving && !isSnapped;
  }

  public final void snapToEdge() {
    // Brings a snapped player fully back on screen at its side's usual X with an animated move,
    // then clears the snap.
    if (isSnapped) {
      float x = snappedRight ? host.getRightTranslationX() : host.getEdgeMargin();
      float translationY = view.getTranslationY();
      host.moveTo(x, translationY, true, host.isFloating());
      host.onUnsnapped();
      isSnapped = false;
    }
  }

  @Override
  public final boolean onInterceptTouchEvent(
      CoordinatorLayout parent, AppBarLayout view, MotionEvent ev) {
    AppBarLayout appBarLayout = view;
    ensureInitialized();
    // Once a drag or pinch is under way, every move is claimed at once, without further slop
    // checks.
    if (ev.getAction() == MotionEvent.ACTION_MOVE && (isDragging || isScaling)) {
      return true;
    }

    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        isDragging = false;
        int touchX = (int) ev.getX();
        int touchY = (int) ev.getY();

        // A gesture starts only when the player is draggable and the touch lands inside the child;
        // beginDrag records the start point.
        if (host.isDraggable()) {
          boolean isPlayerTouched = parent.isPointInChildBounds(appBarLayout, touchX, touchY);

          if (isPlayerTouched) {
            primaryPointerId = ev.getPointerId(0);
            beginDrag(ev);
          }
        }
        break;
      case MotionEvent.ACTION_POINTER_DOWN:
        isScaling = false;
        // Both pointers must land inside the child for the pinch baseline and pointer IDs to be
        // recorded; otherwise secondaryPointerId keeps its old value, which is invalid after an up
        // or cancel, and two-finger moves are then skipped below.
        if (ev.getPointerCount() >= 2 && host.isDraggable()) {
          int firstX = (int) ev.getX(0);
          int firstY = (int) ev.getY(0);
          int secondX = (int) ev.getX(1);
          int secondY = (int) ev.getY(1);

          boolean isFirstPointerInAnchor = parent.isPointInChildBounds(appBarLayout, firstX, firstY);

          if (isFirstPointerInAnchor) {
            boolean isSecondPointerInAnchor = parent.isPointInChildBounds(appBarLayout, secondX, secondY);

            if (isSecondPointerInAnchor) {
              primaryPointerId = ev.getPointerId(0);
              secondaryPointerId = ev.getPointerId(1);
              initialPinchDistance =
                  (float) Math.hypot(secondX - firstX, secondY - firstY);
              secondDownX = secondX;
              secondDownY = secondY;
            }
          }
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        isScaling = false;
        isDragging = false;
        // Reset IDs so any further move events are filtered out, even if we keep processing them.
        primaryPointerId = MotionEvent.INVALID_POINTER_ID;
        secondaryPointerId = MotionEvent.INVALID_POINTER_ID;

        if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
        }

        // The decrement floors at zero, so an up without a matching beginDrag cannot push the
        // count negative.
        int size = dragCounter.count;
        if (size > 0) {
          dragCounter.count = size - 1;
        }
        break;
      case MotionEvent.ACTION_MOVE:
        // Filter out events that are not relevant for the current pointer.
        if (primaryPointerId == MotionEvent.INVALID_POINTER_ID
            || ev.findPointerIndex(primaryPointerId) == -1) {
          break;
        }

        // Deltas are measured from the first pointer's down point; with one pointer the second
        // deltas copy the first, so the slop checks compare the same values.
        float deltaY1 = ev.getY() - downY;
        float deltaX1 = ev.getX() - downX;

        float deltaY2 = deltaY1;
        float deltaX2 = deltaX1;
        if (ev.getPointerCount() >= 2) {
          if (secondaryPointerId == MotionEvent.INVALID_POINTER_ID
              || ev.findPointerIndex(secondaryPointerId) == -1) {
            break;
          }

          deltaY2 = ev.getY(1) - secondDownY;
          deltaX2 = ev.getX(1) - secondDownX;
          float newMultiTouchDistance =
              (float) Math.hypot(ev.getX(1) - ev.getX(0), ev.getY(1) - ev.getY(0));
          // Once set, scaling stays on until up or cancel; it starts when the pinch distance
          // changes by more than touch slop, e.g. slop 8 and a distance going from 100 to 110.
          isScaling =
              isScaling || Math.abs(newMultiTouchDistance - initialPinchDistance) > touchSlop;
        }

        hasMovedY = hasMovedY
            || Math.abs(deltaY1) > touchSlop || Math.abs(deltaY2) > touchSlop;

        // Horizontal movement counts only while floating, so a docked player is dragged vertically
        // only.
        hasMovedX = hasMovedX
            || (host.isFloating()
            && (Math.abs(deltaX1) > touchSlop || Math.abs(deltaX2) > touchSlop));

        isDragging = isDragging || hasMovedY || hasMovedX;
        break;
      default:
        break;
    }

    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }
    // Returning true takes the rest of the gesture away from the children.
    return isDragging || isScaling;
  }

  @Override
  public final boolean onLayoutChild(
      CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
    // Always reports the child as laid out after the default layout has run.
    super.onLayoutChild(parent, abl, layoutDirection);
    return true;
  }

  @Override
  public final void onNestedPreScroll(
      CoordinatorLayout coordinatorLayout,
      AppBarLayout child,
      View target,
      int dx,
      int dy,
      int[] consumed,
      int type) {
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed,
        type);
  }

  @Override
  public final boolean onTouchEvent(
      CoordinatorLayout parent, AppBarLayout abl, MotionEvent ev) {
    AppBarLayout appBarLayout = abl;
    ensureInitialized();
    switch (ev.getActionMasked()) {

      case MotionEvent.ACTION_POINTER_DOWN:
        // The pinch baseline is recorded again here; if either pointer is outside the child, the
        // event is refused.
        if (ev.getPointerCount() >= 2) {
          int firstX = (int) ev.getX(0);
          int firstY = (int) ev.getY(0);
          int secondX = (int) ev.getX(1);
          int secondY = (int) ev.getY(1);

          boolean isFirstPointerInAnchor = parent.isPointInChildBounds(appBarLayout, firstX, firstY);
          if (isFirstPointerInAnchor) {

            boolean isSecondPointerInAnchor = parent.isPointInChildBounds(appBarLayout, secondX, secondY);

            if (isSecondPointerInAnchor) {
              initialPinchDistance = (float) Math.hypot(secondX - firstX, secondY - firstY);
              secondDownX = secondX;
              secondDownY = secondY;
            } else {
              return false;
            }
          } else {
            return false;
          }
        }
        break;
      case MotionEvent.ACTION_DOWN:
        int touchX = (int) ev.getX();
        int touchY = (int) ev.getY();

        if (!host.isDraggable()) {
          return false;
        }
        boolean isViewTouched = parent.isPointInChildBounds(appBarLayout, touchX, touchY);
        if (isViewTouched) {
          // beginDrag runs only if interception has not already started this gesture, so its start
          // values are kept.
          if (primaryPointerId == MotionEvent.INVALID_POINTER_ID) {
            beginDrag(ev);
          }
        } else {
          return false;
        }
        break;
      case MotionEvent.ACTION_MOVE:
        // Moves without the primary pointer are refused.
        if (ev.findPointerIndex(primaryPointerId) == -1) {
          return false;
        }

        float deltaY1 = ev.getY() - downY;
        float deltaX1 = ev.getX() - downX;
        previousScale = scale;

        float deltaY2 = deltaY1;
        float deltaX2 = deltaX1;

        if (ev.getPointerCount() >= 2 && host.isFloating()) {
          if (ev.findPointerIndex(secondaryPointerId) == -1) {
            return false;
          }

          float newMultiTouchDistance =
              (float) Math.hypot(ev.getX(1) - ev.getX(0), ev.getY(1) - ev.getY(0));
          isScaling =
              isScaling || Math.abs(newMultiTouchDistance - initialPinchDistance) > touchSlop;

          if (isScaling) {
            host.cancelAnimations();
            // The scale is multiplied by the ratio of distances and the baseline is moved, so the
            // change builds up step by step; it is then clamped to the min and max width over
            // base. With base 400, min 200 and max 800, a distance going from 100 to 150 turns 1.0
            // into 1.5, and going from 150 to 300 would give 3.0, clamped to 2.0.
            scale *= (newMultiTouchDistance / initialPinchDistance);
            initialPinchDistance = newMultiTouchDistance;
            scale =
                Math.min(
                    (float) host.getMaxPlayerWidth() / (float) baseSize,
                    Math.max(scale, (float) host.getMinPlayerWidth() / (float) baseSize));
            deltaY2 = ev.getY(1) - secondDownY;
            deltaX2 = ev.getX(1) - secondDownX;
            host.setScale(scale);
          }
        }

        // Shrinking resizes the player immediately; growth is only applied by setScale until the
        // release commits the width.
        if (scale < previousScale) {
          host.setPlayerWidth((int) (scale * baseSize));
        }

        hasScaleChanged = hasScaleChanged || previousScale != scale;

        hasMovedY = hasMovedY
            || Math.abs(deltaY1) > touchSlop || Math.abs(deltaY2) > touchSlop;

        hasMovedX = hasMovedX
            || (host.isFloating()
            && (Math.abs(deltaX1) > touchSlop || Math.abs(deltaX2) > touchSlop));

        isDragging = isDragging || hasMovedY || hasMovedX;

        float videoTranslationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        if (hasMovedX) {
          // New position is the start position plus the mean of both pointers' deltas times scale,
          // e.g. start 50, scale 2 and deltas 10 and 20 give 80.
          videoTranslationX = startTranslationX + scale * (deltaX1 + deltaX2) / 2.0f;
        }
        if (hasMovedY) {
          float newVideoTranslationY = startTranslationY + scale * (deltaY1 + deltaY2) / 2.0f;
          // A floating player is kept between the edge margin and the max translation; a docked
          // one is kept between 0 and the docked maximum.
          newVideoTranslationY =
              host.isFloating() ? Math.max(host.getEdgeMargin(), newVideoTranslationY)
                  : Math.max(0, newVideoTranslationY);
          newVideoTranslationY =
              host.isFloating() ? Math.min(host.getMaxTranslationY(), newVideoTranslationY)
                  : Math.min(
                      host.getDockedMaxTranslationY(),
                      newVideoTranslationY);
          translationY = newVideoTranslationY;
        }
        // Live drags pass false as the third argument; release moves pass true.
        host.moveTo(videoTranslationX, translationY, false, host.isFloating());
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        if (velocityTracker != null) {
          velocityTracker.addMovement(ev);
          velocityTracker.computeCurrentVelocity(1000);
        }
        if (!host.isFloating()) {
          if (hasMovedY) {
            // Docked release dismisses once the drag covers half the view height or the fling
            // reaches minimum velocity, and only when the finger ended lower than it started; a
            // short, slow drag is restored instead.
            if (Math.abs(startTranslationY - view.getTranslationY()) >= view.getHeight() * 0.5f
                || Math.abs(velocityTracker.getYVelocity()) >= minFlingVelocity) {
              if (ev.getRawY() > downRawY) {
                host.onSwipedDown();
              }
            } else {
              host.restorePosition();
            }
          }
        } else {
          float newTranslationX = view.getTranslationX();
          float newTranslationY = view.getTranslationY();
          // A changed scale is committed only on release: width, size and then the host callback.
          if (hasScaleChanged) {
            host.setPlayerWidth((int) (scale * baseSize));
            host.updatePlayerSize(baseSize, scale);
            host.onScaleCommitted();
          }

          if (hasMovedX || hasScaleChanged) {
            float viewTranslationX = view.getTranslationX();
            // More than half the player width past either edge snaps to that edge; otherwise the
            // player goes to whichever side its X falls on. With view width 1000 and player width
            // 400, -250 snaps left, 850 snaps right, 100 goes to the left margin and 500 to the
            // right.
            float minX = host.getPlayerWidth() * 0.5f;
            float screenCenterX = (view.getWidth() - host.getPlayerWidth()) * 0.5f;
            if (viewTranslationX < -minX) {
              isSnapped = true;
              snappedRight = false;
              newTranslationX = (host.getEdgeVisibleWidth() - host.getPlayerWidth());
            } else if (viewTranslationX > view.getWidth() - minX) {
              isSnapped = true;
              snappedRight = true;
              newTranslationX = (view.getWidth() - host.getEdgeVisibleWidth());
            } else {
              if (viewTranslationX < screenCenterX) {
                isSnapped = false;
                boolean isPortrait = view.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT;
                // In portrait at exactly minScale, the stored side is left unchanged.
                if (scale != minScale || !isPortrait) {
                  snappedRight = false;
                }
                newTranslationX = host.getEdgeMargin();
              } else {
                isSnapped = false;
                boolean isPortrait = view.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT;
                if (scale != minScale || !isPortrait) {
                  snappedRight = true;
                }
                newTranslationX = host.getRightTranslationX();
              }
            }
          }

          if (hasMovedY) {
            // The fling adds 0.35 times the vertical speed in pixels per second, less a tiny
            // constant and floored at zero, in the direction of the finger's travel, e.g. 1000
            // px/s adds about 350 px, and the result is clamped to the floating range.
            float velocityN = -0.0030625f;
            float velocityM = 0.35f;
            float adjustedVelocity =
                Math.max(
                        velocityN + velocityM * (Math.abs(velocityTracker.getYVelocity())),
                        0);
            newTranslationY =
                newTranslationY + (downRawY > ev.getRawY() ? -1 : 1) * adjustedVelocity;
            newTranslationY =
                Math.min(Math.max(newTranslationY, host.getEdgeMargin()),
                    host.getMaxTranslationY());
          }

          // A snapped player has any running animations stopped before the final move.
          if (isSnapped) {
            host.cancelAnimations();
            host.onSnapped();
          } else {
            host.onUnsnapped();
          }
          host.moveTo(newTranslationX, newTranslationY, true, host.isFloating());
        }

        int size = dragCounter.count;
        if (size > 0) {
          dragCounter.count = size - 1;
        }

        // Clears the gesture state so the next down starts fresh and the next double tap
        // recomputes its pivot.
        primaryPointerId = MotionEvent.INVALID_POINTER_ID;
        if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        isDragging = false;
        isScaling = false;
        hasMovedX = false;
        hasMovedY = false;
        hasScaleChanged = false;
        needsReset = true;
        break;
      default:
        break;
    }
    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }
    // Always consumes the event, so the rest of the gesture keeps arriving here.
    return true;
  }

  private void beginDrag(MotionEvent ev) {
    // Seeds the start translation and down coordinates, counts the gesture and drops any earlier
    // tracker history.
    hasScaleChanged = hasMovedY = false;
    startTranslationY = view.getTranslationY();
    startTranslationX = view.getTranslationX();
    downY = ev.getY();
    downRawY = ev.getRawY();
    hasMovedX = false;
    downX = ev.getX();
    dragCounter.count++;
    if (velocityTracker != null) {
      velocityTracker.clear();
    }
  }

}
