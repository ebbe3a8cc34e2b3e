/*
 * Turns a stored LocationProto back into an Android Location, or null when the proto holds no
 * usable fix.
 */
package unnamed;

import android.location.Location;

import com.google.common.base.Function;

public final class ProtoToLocationFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        LocationProto locationProto = (LocationProto) obj;
        // An empty provider, or zero latitude, longitude, time or elapsed-realtime, means no
        // location; the default proto therefore maps to null. Accuracy is not checked.
        if (locationProto.provider_.isEmpty() || locationProto.latitude_ == 0.0d || locationProto.longitude_ == 0.0d || locationProto.time_ == 0 || locationProto.elapsedRealtimeNanos_ == 0) {
            return null;
        }
        Location location = new Location(locationProto.provider_);
        location.setLatitude(locationProto.latitude_);
        location.setLongitude(locationProto.longitude_);
        location.setTime(locationProto.time_);
        location.setElapsedRealtimeNanos(locationProto.elapsedRealtimeNanos_);
        location.setAccuracy(locationProto.accuracy_);
        return location;
    }
}
