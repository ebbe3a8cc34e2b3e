package unnamed;

import android.view.View;

/**
 * Dismisses through the presenter's controls. The presenter must be a FragmentPresenter, or
 * the click throws ClassCastException.
 */
public final class ControlsClickListener implements View.OnClickListener {
    public final AuthFlowPresenter presenter;

    public ControlsClickListener(AuthFlowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        ((FragmentPresenter) this.presenter).controls.dismiss();
    }
}
