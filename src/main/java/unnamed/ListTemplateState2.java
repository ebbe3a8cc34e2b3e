/*
 * Plain mutable holder for the parts of a car-app list template, from header and title to action
 * strips, items and a loading flag. It has no logic, so any field may be null or unset.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;
import androidx.car.app.navigation.model.PanModeDelegate;

public final class ListTemplateState2 {
    public Action headerAction;
    public PanModeDelegate callback;
    public CarText title;
    public ItemList itemList;
    public boolean loading;
    public Header header;
    public ActionStrip secondaryActionStrip;
    public ActionStrip actionStrip;
    public Action primaryAction;
}
