/*
 * Records consent on the presenter when the button becomes checked.
 */
package unnamed;

import android.widget.CompoundButton;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final AuthFlowPresenter presenter;

    public CheckedChangeListener(AuthFlowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only checking sets the flag; unchecking leaves consentChecked true once it has been set.
        if (buttonView.isChecked()) {
            presenter.consentChecked = true;
        }
    }
}
