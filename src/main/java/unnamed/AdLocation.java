/*
 * Mutable holder for one car app Place, null until it is set.
 */
package unnamed;

import androidx.car.app.model.Place;

public final class AdLocation {
	public Place place;
}
