/*
 * Rebuilds a LinearLayout as a stack of TeamsInfoRowView rows, one per SpoilerStateProto in a
 * RowsHolder. Each row's controller picks its icon from the row's timestamp descriptor. The
 * holder's title and subtitle become content descriptions on the first and second dividers. Two
 * inner rows are filled from the items and extraItems lists through TeamsInfoRowView.addTeamRow.
 * Every container is cleared before it is filled, so rebinding replaces rows rather than appending
 * them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

public final class RowListBinder extends ViewBinder {
    public RowListBinder(RowsHolder itemsHolder) {
        super(R.id.row_list, itemsHolder, false);
    }

    @Override
    protected void onBind(View view, Object value) {
        LinearLayout container = (LinearLayout) view;
        RowsHolder holder = (RowsHolder) value;
        container.removeAllViews();

        List<SpoilerStateProto> subRows = holder.items;
        CharSequence spoilerEntryTitle = holder.title;
        CharSequence spoilerEntrySubtitle = holder.subtitle;

        for (SpoilerStateProto subRow : subRows) {
            TeamsInfoRowView infoRow = new TeamsInfoRowView(container.getContext());
            // A MATCH_PARENT width and WRAP_CONTENT height let each row span the list and size to
            // its own entries.
            infoRow.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

            ImageView iconView = infoRow.iconView;
            View firstDivider = infoRow.firstDivider;
            View secondDivider = infoRow.secondDivider;
            View thirdDivider = infoRow.thirdDivider;
            View fourthDivider = infoRow.fourthDivider;
            LinearLayout firstRow = infoRow.firstRow;
            LinearLayout secondRow = infoRow.secondRow;

            // A null descriptor falls back to IconDescriptor.defaultInstance, so the controller is
            // never handed null.
            IconDescriptor icon = subRow.timestamp;
            if (icon == null) {
                icon = IconDescriptor.defaultInstance;
            }
            iconView.setImageResource(infoRow.controller.getControlIconForMessage(icon));
            iconView.setContentDescription(subRow.key);

            firstDivider.setContentDescription(spoilerEntryTitle);

            // The third divider is INVISIBLE, still taking space, when items has entries, and
            // VISIBLE only when items is empty; the fourth divider follows extraItems the same
            // way.
            int thirdDividerVisibility = subRow.items.size() > 0 ? View.INVISIBLE : View.VISIBLE;
            thirdDivider.setVisibility(thirdDividerVisibility);

            firstRow.removeAllViews();
            // Every element must be a SpoilerSubEntry, since the loop casts each one; the same
            // holds for extraItems below.
            for (Object entry : subRow.items)
            {
                TeamsInfoRowView.addTeamRow(firstRow, (SpoilerSubEntry) entry);
            }

            secondDivider.setContentDescription(spoilerEntrySubtitle);

            int fourthDividerVisibility =
                    subRow.extraItems.size() > 0 ? View.INVISIBLE : View.VISIBLE;
            fourthDivider.setVisibility(fourthDividerVisibility);

            secondRow.removeAllViews();
            for (Object subEntry : subRow.extraItems) {
                TeamsInfoRowView.addTeamRow(secondRow, (SpoilerSubEntry) subEntry);
            }

            container.addView(infoRow);
        }
    }
}
