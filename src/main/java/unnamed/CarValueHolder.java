/*
 * Mutable holder for one CarValue, kept in a public field.
 */
package unnamed;

import androidx.car.app.hardware.common.CarValue;

public final class CarValueHolder {
    public CarValue carValue;
}
