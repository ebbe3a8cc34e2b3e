/*
 * Maps the checked flag to CheckState.CHECKED or CheckState.UNCHECKED and passes it to update on
 * the presenter's view model store.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBoxPresenter presenter;

    public CheckChangeListener(CheckBoxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        view.getClass();
        CheckState state = isChecked ? CheckState.CHECKED : CheckState.UNCHECKED;
        presenter.viewModel.store.update(state);
    }
}
