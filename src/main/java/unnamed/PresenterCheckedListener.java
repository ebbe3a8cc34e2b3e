/*
 * Records consent when the checkbox becomes checked. It reads isChecked from the button instead of
 * the callback argument. Unchecking leaves the presenter's consentChecked flag as it was.
 */
package unnamed;

import android.widget.CompoundButton;

final class PresenterCheckedListener implements CompoundButton.OnCheckedChangeListener {

   final AuthFlowPresenter presenter;

   public PresenterCheckedListener(AuthFlowPresenter presenter) {
      this.presenter = presenter;
   }

   @Override public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
      if (buttonView.isChecked()) {
         presenter.consentChecked = true;
      }
   }
}
