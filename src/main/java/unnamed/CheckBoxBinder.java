/*
 * Shows a RowModel's text on a check box each time the observed FutureBase delivers one;
 * SubscribedViewBinder handles the subscription and calls bindView.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import java.util.Objects;

public final class CheckBoxBinder extends SubscribedViewBinder {

    public CheckBoxBinder(FutureBase futureBase) {
        super(2131428380, Objects.requireNonNull(futureBase));
    }

    @Override
    public final void bindView(View view, Object model) {
        CheckBox checkBox = (CheckBox) view;
        RowModel rowModel = (RowModel) model;
        checkBox.getClass();
        rowModel.getClass();

        Object text = rowModel.getText();
        // Null text hides the box with GONE (8). Otherwise the box is made VISIBLE (0) and given
        // the formatted spanned text.
        if (text != null) {
            checkBox.setVisibility(0);
            CharSequence buildSpanned = FormattedStringUtils.buildSpanned(rowModel.getText(), null, null, null);
            checkBox.setText(buildSpanned);
        } else {
            checkBox.setVisibility(8);
            return;
        }
    }
}
