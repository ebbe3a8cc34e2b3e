/*
 * Click listener that ends the presenter's flow with finish code 7, the same code one consent link
 * uses.
 */
package unnamed;

import android.view.View;

public final class PresenterClickListener implements View.OnClickListener {
   public final AuthFlowPresenter presenter;

   public PresenterClickListener(AuthFlowPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View v) {
      presenter.finish(7);
   }
}
