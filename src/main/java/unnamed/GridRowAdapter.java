/*
 * Supplies the items of one row of a GridPresenter: the count comes from the row's inclusive
 * start–end range, each created holder wraps a TextView, and binding writes either a formatted
 * number or a label, then passes the item's selected state to the presenter's updateRow. A
 * holder's focusability follows the presenter's isActivated().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

public final class GridRowAdapter extends sc {
   final GridPresenter owner;
   private final int layoutId;
   private final int rowIndex;
   private final int labelId;
   private final RowRange row;

   public GridRowAdapter(GridPresenter owner, int layoutId, int labelId, int rowIndex) {
      this.owner = owner;
      this.layoutId = layoutId;
      this.rowIndex = rowIndex;
      this.labelId = labelId;
      // The row is looked up once here, so the adapter keeps this RowRange even if the list entry
      // is later replaced.
      this.row = (RowRange) owner.rows.get(rowIndex);
   }

   // One item per value in the row's inclusive range
   @Override
   public final int a() {
      // Example: start 1 and end 12 give 12 items; a missing row gives none.
      return this.row == null ? 0 : this.row.end - this.row.start + 1;
   }

   @Override
   public final ViewHolder2 e(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
         .inflate(this.layoutId, parent, false);
      TextView label;
      // A labelId of 0 means the inflated root must itself be a TextView.
      if (this.labelId != 0) {
         label = (TextView)view.findViewById(this.labelId);
      } else {
         label = (TextView)view;
      }

      return new TextViewHolder(view, label);
   }

   @Override
   public final void eU(ViewHolder2 holder) {
      holder.a.setFocusable(this.owner.isActivated());
   }

   @Override
   public final void g(ViewHolder2 holder, int position) {
      TextViewHolder textHolder = (TextViewHolder)holder;
      if (textHolder.title != null && this.row != null) {
         int start = this.row.start;
         int value = position + start;
         if (this.row.labels == null) {
            textHolder.title.setText(String.format(this.row.format, value));
         } else {
            // Labels are indexed by the value, not the position, so start 1 and position 0 read
            // labels[1].
            textHolder.title.setText(this.row.labels[start + position]);
         }
      }

      GridPresenter presenter = this.owner;
      View itemView = textHolder.a;
      int index = this.rowIndex;
      // The item is selected when it holds the grid's focus position
      boolean selected;
      if (((VerticalGridView) presenter.views.get(index)).ao.q == position) {
         selected = true;
      } else {
         selected = false;
      }

      presenter.updateRow(itemView, selected, index, false);
   }
}
