package unnamed;

import android.view.View;

/**
 * Dismisses through the presenter's controls. The presenter must be an AccountDialogPresenter, or
 * the click throws ClassCastException.
 */
public final class ControlsClickListener implements View.OnClickListener {
    public final AccountDialogPresenter presenter;

    public ControlsClickListener(AccountDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        ((AccountDialogPresenter) this.presenter).controls.dismiss(false);
    }
}
