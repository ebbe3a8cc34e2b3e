package unnamed;

import com.google.common.base.Function;
import android.location.Location;

/**
 * Copies a Location's coordinates, times, accuracy and provider into the stored proto and sets
 * each field's has-bit.
 */
public final class LocationToProtoFunction implements Function {
    public final Location location;

    public LocationToProtoFunction(Location location) {
        this.location = location;
    }

    @Override
    public final Object apply(Object obj) {
        // obj is the currently stored proto. toBuilder keeps any fields not set here.
        LocationProtoBuilderBase builder = (LocationProtoBuilderBase) ((LocationProto) obj).toBuilder();
        Location location = this.location;
        // A null location throws NullPointerException here.
        double longitude = location.getLongitude();
        builder.setLongitude(longitude);
        double latitude = location.getLatitude();
        builder.setLatitude(latitude);
        long time = location.getTime();
        builder.setTime(time);
        long elapsedRealtimeNanos = location.getElapsedRealtimeNanos();
        builder.setElapsedRealtimeNanos(elapsedRealtimeNanos);
        float accuracy = location.getAccuracy();
        builder.setAccuracy(accuracy);
        String provider = location.getProvider();
        // A Location with a null provider throws NullPointerException here instead of storing
        // null.
        builder.setProvider(provider);
        return (LocationProto) builder.build();
    }
}
