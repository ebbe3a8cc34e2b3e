/*
 * A mutable holder that pairs a car map location with its place marker. Both start null.
 */
package unnamed;

import androidx.car.app.model.CarLocation;
import androidx.car.app.model.PlaceMarker;

public final class CarPlaceState {
    public CarLocation location;
    public PlaceMarker placeMarker;
}
