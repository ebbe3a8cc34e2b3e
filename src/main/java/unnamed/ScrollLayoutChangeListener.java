/*
 * On every layout change of the view it listens to, hands a LayoutAdjustRunnable for the presenter
 * and the stored scroll view to the presenter's UI executor, wrapped by TaskWrapper. The runnable
 * checks attachment itself, so one that runs after detach changes nothing.
 */
package unnamed;

import android.view.View;

public final class ScrollLayoutChangeListener implements View.OnLayoutChangeListener {

   public final View scrollView;
   public final UnicornPasswordInlineAuthPresenter presenter;

   public ScrollLayoutChangeListener(UnicornPasswordInlineAuthPresenter presenter, View scrollView) {
      this.presenter = presenter;
      this.scrollView = scrollView;
   }

   @Override public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                              int oldLeft, int oldTop, int oldRight, int oldBottom) {
      final UnicornPasswordInlineAuthPresenter presenter = this.presenter;
      View view = this.scrollView;
      Runnable runnable = TaskWrapper.wrap(new LayoutAdjustRunnable(presenter, view));
      presenter.uiExecutor.execute(runnable);
   }
}
