/*
 * Binds a check box with no data. Each check or uncheck goes through CheckChangeListener, which
 * writes a CheckState to the view model's store.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxPresenter extends ViewBinder {
    public final CheckBoxViewModel viewModel;

    public CheckBoxPresenter(CheckBoxViewModel viewModel) {
        super(2131428380, null, false);

        viewModel.getClass();
        this.viewModel = viewModel;
    }

    @Override
    public final void onBind(View view, Object data) {
        CheckBox checkBox = (CheckBox) view;
        Void nothing = (Void) data;

        checkBox.getClass();
        checkBox.setOnCheckedChangeListener(new CheckChangeListener(this));
    }
}
