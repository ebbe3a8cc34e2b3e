/*
 * Mutable holder for one navigation display state: colors, text, icon, distance, zoned date-time
 * and a timestamp, all left unset by the constructor.
 */
package unnamed;

import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.DateTimeWithZone;
import androidx.car.app.model.Distance;

public final class NavigationState {
	public CarColor color;
	public CarColor secondaryColor;
	public CarText text;
	public CarIcon icon;
	public Distance distance;
	public DateTimeWithZone dateTime;
	public long timestamp;

	public NavigationState() {
	}
}
