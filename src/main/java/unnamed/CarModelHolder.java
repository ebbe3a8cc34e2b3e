/*
 * Plain mutable holder for a car-app map controller, pane, item list, header and action strip;
 * each field starts null.
 */
package unnamed;

import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Pane;
import androidx.car.app.navigation.model.MapController;

public final class CarModelHolder {

  public MapController mapController;

  public Pane pane;

  public ItemList itemList;

  public Header header;

  public ActionStrip actionStrip;
}
