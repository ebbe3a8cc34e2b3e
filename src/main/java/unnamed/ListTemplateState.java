/*
 * Captures the state of a ListTemplate field by field at construction.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;

import java.util.ArrayList;
import java.util.List;

public final class ListTemplateState {

    public final boolean loading;

    public final Action headerAction;

    public final CarText title;

    public final ItemList singleList;

    public final List sectionedLists;

    public final ActionStrip actionStrip;

    public final List actions;

    public final Header header;

    public ListTemplateState(ListTemplate template) {
        loading = template.isLoading();
        headerAction = template.getHeaderAction();
        title = template.getTitle();
        singleList = template.getSingleList();
        // The two lists are copied into new ArrayLists, so later changes to the template's lists
        // do not reach this snapshot. The other fields keep the template's own references.
        sectionedLists = new ArrayList<>(template.getSectionedLists());
        actionStrip = template.getActionStrip();
        actions = new ArrayList<>(template.getActions());
        header = template.getHeader();
    }
}
