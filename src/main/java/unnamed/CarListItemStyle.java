/*
 * Mutable holder for a car app icon, text, color and an int mode, with no behavior of its own.
 */
package unnamed;

import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;

public final class CarListItemStyle {
    public CarIcon icon;
    public CarText text;
    public CarColor color;
    public int mode;
}
