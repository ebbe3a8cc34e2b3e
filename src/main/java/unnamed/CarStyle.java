/*
 * Mutable holder of a car-app Shape plus a background and a foreground CarColor.
 */
package unnamed;

import androidx.car.app.model.CarColor;
import androidx.car.app.model.Shape;

public final class CarStyle {
    public Shape shape;
    public CarColor backgroundColor;
    public CarColor foregroundColor;
}
