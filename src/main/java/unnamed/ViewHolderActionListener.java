/*
 * Events a view holder reports: selection, check changes, presenter actions, text actions and
 * dismissal, plus a selection filter made of a list and a predicate for omitting items in
 * selection mode.
 */
package unnamed;

import java.util.List;
import java.util.function.BiPredicate;

public interface ViewHolderActionListener {

    void setSelectionFilter(List selectionFilter,
                            BiPredicate omitInSelectionMode);

    void onItemSelected(DisplayItem item);

    void onItemChecked(DisplayItem item, boolean checked);

    void onItemAction(ResultSource presenter);

    void onTextAction(String text);

    void onItemDismiss(IntCallback positionFetcher);
}
