/*
 * Mutable holder for a car-app panel's content, header text, actions and item list, plus loading
 * and divider flags, with no behavior.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.ItemList;

public final class AdPanelState {
  public TriggerMarker rootContent;
  public ActionStrip actionStrip;
  public Action primaryAction;
  public String title;
  public ItemList itemList;
  public String subtitle;
  public boolean loading;
  public boolean showDivider;
}
