/*
 * Plain mutable holder for one car screen page: its item list, header, action strip, action,
 * title, loading flag, items, selected index and count, with no logic.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;

import java.util.List;

public final class CarPageState {
    public ItemList itemList;
    public Header header;
    public ActionStrip actionStrip;
    public Action action;
    public CarText title;
    public boolean loading;
    public List items;
    public int selectedIndex;
    public int count;
}
