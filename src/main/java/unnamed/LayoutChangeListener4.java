package unnamed;

import android.view.View;

/*
    View.OnLayoutChangeListener that removes itself on the next layout change and, unless it was
    cancelled, posts the callback to the view.
     */
final class LayoutChangeListener4 implements View.OnLayoutChangeListener {
  private final Runnable callback;
  /**
   * volatile because clear2() sets it to cancel. Either way the listener removes itself, so it
   * acts at most once.
   */
  public volatile boolean fired;
  public final View view;

  public LayoutChangeListener4(View view, Runnable callback) {
    this.fired = false;
    this.view = view;
    this.callback = callback;
  }

  @Override
  public final void onLayoutChange(
      View rawView,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    if (this.fired) {
      this.view.removeOnLayoutChangeListener(this);
      return;
    }
    View view = this.view;
    view.removeOnLayoutChangeListener(this);
    // Posting defers the callback until the current layout pass has finished.
    view.post(this.callback);
  }
}
