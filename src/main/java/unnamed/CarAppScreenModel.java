/*
 * Plain mutable holder for one car screen's displayed content and loading flag, plus the callback
 * and handler objects that go with it; it has no behavior of its own.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;

@SuppressWarnings("deprecation")
public final class CarAppScreenModel {
    public MarkerInterface callbacks;
    public boolean loading;

    public CarText title;
    public ActionStrip startActionStrip;
    public ActionStrip endActionStrip;
    public Action action;
    public ItemList itemList;

    public Header header;

    public CarAppHandler handler;
}
