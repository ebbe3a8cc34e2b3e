/*
 * Plain mutable holder for a car app title, subtitle, action strip, single action and action list;
 * it has no behavior.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;

import java.util.List;

public final class CarAdTemplate {
   public CarText title;
   public CarText subtitle;
   public ActionStrip actionStrip;
   public Action action;
   public List actions;
}
