/*
 * Binds one table row. The label child receives the header through bindRow, and the remaining
 * TextView children receive cell texts in order. Children that are not TextViews are skipped
 * without using up a cell. Any cell whose built text is empty leaves its view hidden.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.widget.TableRowLabelView;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

public final class TableRowBinder extends ViewBinder {
  public TableRowBinder(TableCellsHolder cellsHolder) {
    super(R.id.table_row, cellsHolder, false);
  }

  @Override
  protected void onBind(View view, Object value) {
    ViewGroup parent = (ViewGroup) view;
    TableCellsHolder cellsHolder = (TableCellsHolder) value;
    // Bind TableRowLabelView.
    TableRowLabelView labelView =
        (TableRowLabelView)
                parent.findViewById(R.id.table_row_label);
    if (labelView != null) {
      labelView.bindRow(cellsHolder.header);
      // Set labels' text color.
      int labelsTextColor = ThemeColors.resolveColor(parent.getContext(), R.attr.ytTextSecondary);
      // The two labels are found inside the label view by fixed ids, and each is recolored only if
      // it is present.
      TextView primaryLabel = (TextView) labelView.findViewById(2131428424);
      if (primaryLabel != null) {
        primaryLabel.setTextColor(labelsTextColor);
      }
      TextView secondaryLabel = (TextView) labelView.findViewById(2131429531);
      if (secondaryLabel != null) {
        secondaryLabel.setTextColor(labelsTextColor);
      }
    }
    // Bind the rest of the cells.
    TextContent[] cells = cellsHolder.cells;
    int cellCount = parent.getChildCount();
    // i walks every child while j counts only TextView children, so j indexes cells. For children
    // [image, text, text] and two cells, the two texts take cells 0 and 1; extra TextViews fall
    // back to TextContent.DEFAULT_INSTANCE.
    for (int i = 0, j = 0; i < cellCount; i++) {
      View child = i < cellCount ? parent.getChildAt(i) : null;
      if (!(child instanceof TextView)) {
        continue;
      }
      // Every TextView child must be an UnpluggedTextView, or this cast throws.
      UnpluggedTextView cellView = (UnpluggedTextView) child;
      // The view is hidden first and shown only for non-empty text, so a cell that now has no text
      // ends up GONE even if an earlier bind showed it.
      cellView.setVisibility(View.GONE);
      TextContent cell = TextContent.DEFAULT_INSTANCE;
      if (j < cells.length) {
        cell = cells[j];
      }
      CharSequence text = FormattedStringUtils.buildSpanned(cell, null, null, null);
      if (!TextUtils.isEmpty(text)) {
        cellView.setVisibility(View.VISIBLE);
        cellView.accept(cell);
        cellView.setTextColor(ThemeColors.resolveColor(parent.getContext(), R.attr.ytTextSecondary));
      }
      j++;
    }
  }
}
