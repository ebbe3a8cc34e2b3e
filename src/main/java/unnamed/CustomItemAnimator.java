package unnamed;

import android.view.View;

/**
 * Base {@link TransitionManagerBase} that maps appearance, change, persistence and move events to
 * add, remove, change and move animations.
 */
public abstract class CustomItemAnimator extends TransitionManagerBase {

  /** When false, updated view holders can always be reused. */
  public boolean supportsChangeAnimations = true;

  @Override
  public boolean canReuseUpdatedViewHolder(ViewHolder2 viewHolder) {
    // With change animations on, an updated holder is reused only when its flag bit 4 is set.
    return !supportsChangeAnimations || (viewHolder.flags & 4) != 0;
  }

  @Override
  public boolean animateAppearance(
      ViewHolder2 viewHolder, ItemInfo preLayoutInfo, ItemInfo postLayoutInfo) {
    // A null preLayoutInfo always leads to an add animation.
    if (preLayoutInfo != null
        && (preLayoutInfo.left != postLayoutInfo.left || preLayoutInfo.top != postLayoutInfo.top)) {
      // slide items in if before/after locations differ
      return startMoveAnimation(
          viewHolder,
          preLayoutInfo.left,
          preLayoutInfo.top,
          postLayoutInfo.left,
          postLayoutInfo.top);
    } else {
      return startAddAnimation(viewHolder);
    }
  }

  @Override
  public boolean animateChange(
      ViewHolder2 oldHolder,
      ViewHolder2 newHolder,
      ItemInfo preLayoutInfo,
      ItemInfo postLayoutInfo) {
    // Determine the target bounds of the new holder's ItemView.
    int toLeft;
    int toTop;

    // The start is always preLayoutInfo. With bit 0x80 set, start and end coincide, for example
    // (10,20) to (10,20), so no translation happens.
    if ((newHolder.flags & 0x80) != 0) {
      // The new view holder is ignored. Use the old view holder's bounds.
      toLeft = preLayoutInfo.left;
      toTop = preLayoutInfo.top;
    } else {
      toLeft = postLayoutInfo.left;
      toTop = postLayoutInfo.top;
    }

    return startChangeAnimation(oldHolder, newHolder, preLayoutInfo.left, preLayoutInfo.top, toLeft, toTop);
  }

  @Override
  public boolean animatePersistence(
      ViewHolder2 viewHolder, ItemInfo preLayoutInfo, ItemInfo postLayoutInfo) {
    int fromLeft = preLayoutInfo.left;
    int fromTop = preLayoutInfo.top;
    View view = viewHolder.itemView;
    // A null postLayoutInfo means the view's current position is the target.
    int toLeft = (postLayoutInfo == null) ? view.getLeft() : postLayoutInfo.left;
    int toTop = (postLayoutInfo == null) ? view.getTop() : postLayoutInfo.top;
    if ((viewHolder.flags & 8) == 0 && (fromLeft != toLeft || fromTop != toTop)) {
      // Run a move animation for position changes of items that are not removed.
      view.layout(toLeft, toTop, toLeft + view.getWidth(), toTop + view.getHeight());
      // The view is already laid out at its target bounds at the same size. Example: 100x50 moving
      // to (0,60) gives bounds (0,60,100,110).
      return startMoveAnimation(viewHolder, fromLeft, fromTop, toLeft, toTop);
    } else {
      // Reached for removed holders (bit 8 set) and for holders whose position did not change.
      return startRemoveAnimation(viewHolder);
    }
  }

  @Override
  public boolean animateMove(ViewHolder2 holder, ItemInfo preLayoutInfo, ItemInfo postLayoutInfo) {
    int fromX = preLayoutInfo.left;
    int fromY = preLayoutInfo.top;
    int toX = postLayoutInfo.left;
    int toY = postLayoutInfo.top;
    // When there is no movement, the move finishes at once, the listener is notified, and false
    // reports that nothing was scheduled.
    if (fromX == toX && fromY == toY) {
      dispatchMoveFinished(holder);
      if (listener != null) {
        listener.onAnimationFinished(holder);
      }
      return false;
    }
    return startMoveAnimation(holder, fromX, fromY, toX, toY);
  }

  /**
   * Triggers an add animation on the {@link ViewHolder2} with the added item.
   *
   * @param holder The View Holder containing the item that was added.
   * @return true if an animation was scheduled.
   */
  public abstract boolean startAddAnimation(ViewHolder2 holder);

  /**
   * Triggers a remove animation on the {@link ViewHolder2} that is being removed.
   *
   * @param holder The View Holder containing the item to remove.
   * @return true if an animation was scheduled.
   */
  public abstract boolean startRemoveAnimation(ViewHolder2 holder);

  /**
   * Triggers a change animation on the {@link ViewHolder2}.
   *
   * @param oldHolder The View Holder for the old item.
   * @param newHolder The View Holder for the new item.
   * @param fromLeft The left position of the old item.
   * @param fromTop The top position of the old item.
   * @param toLeft The left position of the new item.
   * @param toTop The top position of the new item.
   * @return true if an animation was scheduled.
   */
  public abstract boolean startChangeAnimation(
      ViewHolder2 oldHolder,
      ViewHolder2 newHolder,
      int fromLeft,
      int fromTop,
      int toLeft,
      int toTop);

  /**
   * Triggers a move animation on the {@link ViewHolder2}.
   *
   * @param holder The View Holder for the item that should be moved.
   * @param fromX The left position of the old item.
   * @param fromY The top position of the old item.
   * @param toX The left position of the new item.
   * @param toY The top position of the new item.
   * @return true if an animation was scheduled.
   */
  public abstract boolean startMoveAnimation(
      ViewHolder2 holder, int fromX, int fromY, int toX, int toY);
}
