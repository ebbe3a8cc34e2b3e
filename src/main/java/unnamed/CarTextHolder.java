/*
 * Mutable holder for one CarText, which is null until assigned.
 */
package unnamed;

import androidx.car.app.model.CarText;

public final class CarTextHolder {

	public CarText text;
}
