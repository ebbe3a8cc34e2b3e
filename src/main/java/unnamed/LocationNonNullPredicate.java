/*
 * Maps a location to whether it is non-null, which turns a location future into a boolean future.
 */
package unnamed;

import com.google.common.base.Function;

import android.location.Location;

final class LocationNonNullPredicate implements Function {

	@Override
	public final Object apply(Object p) {
		return (Location) p != null;
	}

	public LocationNonNullPredicate() {}
}
