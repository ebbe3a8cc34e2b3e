/*
 * Error callback that makes the presenter's root view visible again, whatever the error. Both
 * accept overloads ignore the Throwable and set visibility to 0, which is View.VISIBLE.
 */
package unnamed;

import android.view.View;

public final class RootVisibilityConsumer implements ErrorAwareConsumer  {

   public final UnicornPasswordInlineAuthPresenter presenter;

   public RootVisibilityConsumer(UnicornPasswordInlineAuthPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object t) {
      Throwable error = (Throwable) t;
      View rootView = presenter.rootView;
      rootView.setVisibility(0);
   }

   @Override
   public final void accept(Throwable t) {
      View rootView = presenter.rootView;
      rootView.setVisibility(0);
   }
}
