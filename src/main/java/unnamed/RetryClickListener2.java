/*
 * Click handler that dismisses the fragment when it is shown as a dialog. It then has the executor
 * request permission, with a RefreshCallback that refreshes the buttons afterwards.
 */
package unnamed;

import android.view.View;

final class RetryClickListener2 implements View.OnClickListener {
   final LocationStepFragment fragment;

   public RetryClickListener2(LocationStepFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      if (this.fragment.getShowsDialog()) {
         this.fragment.dismissAllowingStateLoss();
      }

      this.fragment.executor.requestPermission(new RefreshCallback(this));
   }
}
