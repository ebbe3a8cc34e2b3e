/*
 * Mutable holder pairing a car-app Background with a Shape; both fields start out null.
 */
package unnamed;

import androidx.car.app.model.Background;
import androidx.car.app.model.Shape;

public final class ActionStyle {
    public Background background;
    public Shape shape;
}
