/*
 * Maps a selection in one of a GridPresenter's column grids back to that column. It refreshes the
 * column and, when a child is selected, reports the value as the column's minimum plus the
 * selected position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import androidx.leanback.widget.VerticalGridView;

final class GridScrollListener extends ChildSelectedListener
{
	final GridPresenter owner;

	public GridScrollListener(GridPresenter presenter)
	{
		owner = presenter;
	}

	@Override
	public final void onChildSelected(RecyclerView view, ViewHolder viewholder, int i)
	{
		GridPresenter owner = this.owner;
		int index = owner.columnViews.indexOf((VerticalGridView) view);
		owner.updateColumn(index);
		if (viewholder != null)
		{
			ColumnRange range = (ColumnRange) owner.columns.get(index);
			// Positions count from the column's minimum, so a minimum of 1 and position 4 report
			// 5.
			owner.onValueChanged(index, range.min + i);
		}
	}
}
