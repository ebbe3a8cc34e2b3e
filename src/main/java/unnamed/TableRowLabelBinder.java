/*
 * Hands TableRowData to a TableRowLabelView through bindRow; a null view is skipped, while the
 * data is passed on even when it is null.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.TableRowLabelView;

public final class TableRowLabelBinder extends ViewBinder {
    public TableRowLabelBinder(TableRowData defValue) {
        super(2131429473, defValue, false);
    }

    @Override
    protected final void onBind(View view, Object theData) {
        TableRowLabelView tableRowLabelView = (TableRowLabelView) view;
        TableRowData tableRow = (TableRowData) theData;
        if (tableRowLabelView != null) {
            tableRowLabelView.bindRow(tableRow);
        }
    }
}
