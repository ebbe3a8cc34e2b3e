/*
 * A mutable holder for car app template parts: a title, pane, header, action strip and one action.
 * Each is public and stays null until assigned.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;
import androidx.car.app.model.Pane;

public final class CarTemplateState {
    public CarText title;
    public Pane pane;
    public Header header;
    public ActionStrip actionStrip;
    public Action action;
}
