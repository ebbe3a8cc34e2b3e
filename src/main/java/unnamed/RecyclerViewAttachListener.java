/*
 * Performs single scrolls on one RecyclerView, either through a ScrollController or directly, and
 * ties cancelling the timed scroll to touch and detach. The first scroll made while the view is
 * attached registers this object as an item-touch and attach-state listener. A touch cancels the
 * running timer only when the resolver's dirty flag is set. Detaching disposes the timer, removes
 * the resolver from the shared targetsByView, and unregisters both listeners, so the next scroll
 * adds them again.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

final class RecyclerViewAttachListener implements View.OnAttachStateChangeListener, RecyclerView.OnItemTouchListener {
  private final ScrollController viewSource;
  private final Float speed;
  /**
   * Guards against adding the listeners twice; it is reset on detach.
   */
  private boolean attached = false;
  public final RecyclerView recyclerView;
  /**
   * Set by dispatchCommand; it stays null until the first scroll on an attached view.
   */
  public ViewResolver subscription;
  public PrefetchTarget target;

  public RecyclerViewAttachListener(RecyclerView recyclerView, ScrollController viewSource, Float speed) {
    this.recyclerView = recyclerView;
    this.viewSource = viewSource;
    this.speed = speed;
  }

  /**
   * Smooth scrolling with a positive speed uses a SpeedScroller. Otherwise the scroll goes through
   * the controller with the smooth flag, or through the RecyclerView's own methods; without a
   * layout manager it falls back to smoothScrollToPosition.
   */
  public final void scrollTo(int index, boolean isSmooth) {
    if (!this.recyclerView.isAttachedToWindow()) {
      return;
    }

    if (!this.attached) {
      this.recyclerView.addOnItemTouchListener(this);
      this.recyclerView.addOnAttachStateChangeListener(this);
      this.attached = true;
    }

    if (this.viewSource != null) {
      boolean smooth = true;
      if (isSmooth) {
        if (this.speed != null && this.speed > 0.0F) {
          this.viewSource.smoothScrollTo(index, new SpeedScroller(this.recyclerView.getContext(), this.speed));
          return;
        }
      } else {
        smooth = false;
      }
      this.viewSource.scrollTo(index, smooth);
      return;
    }

    if (isSmooth) {
      RecyclerView.LayoutManager layout = this.recyclerView.getLayoutManager();
      if (this.speed == null || !(this.speed > 0.0F) || layout == null) {
        this.recyclerView.smoothScrollToPosition(index);
        return;
      }
      SmoothScroller scroller1 = new SpeedScroller(this.recyclerView.getContext(), this.speed);
      scroller1.targetPosition = index;
      layout.startSmoothScroll(scroller1);
    } else {
      this.recyclerView.scrollToPosition(index);
    }
  }

  @Override
  public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

  @Override
  public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
    ViewResolver subscription = this.subscription;
    if (subscription != null && subscription.dirty.get()) {
      Disposable disposable = (Disposable) subscription.subscription.getAndSet(null);
      if (disposable != null) {
        disposable.dispose();
      }
    }
    // Returns false, so touches still reach the RecyclerView and only the timer is affected.
    return false;
  }

  @Override
  public final void onTouchEvent(MotionEvent event) {}

  @Override
  public final void onViewAttachedToWindow(View view) {}

  @Override
  public final void onViewDetachedFromWindow(View view) {
    if (this.target != null) {
      PrefetchTarget tg = this.target;
      Disposable disposable = (Disposable) tg.resolver.subscription.getAndSet(null);
      if (disposable != null) {
        disposable.dispose();
      }
      CollectionCommandHandler.targetsByView.remove(tg.recyclerView);
    }
    this.recyclerView.removeOnItemTouchListener(this);
    this.recyclerView.removeOnAttachStateChangeListener(this);
    this.attached = false;
  }
}
