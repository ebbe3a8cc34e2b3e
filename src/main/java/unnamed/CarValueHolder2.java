/*
 * Mutable holder for one CarValue, null until a caller assigns it.
 */
package unnamed;

import androidx.car.app.hardware.common.CarValue;

public final class CarValueHolder2 {
    public CarValue carValue;
}
