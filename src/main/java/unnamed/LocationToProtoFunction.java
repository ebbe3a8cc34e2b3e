/*
 * Update step that writes one Android Location into the stored LocationProto.
 */
package unnamed;

import com.google.common.base.Function;
import android.location.Location;

public final class LocationToProtoFunction implements Function {
    public final Location location;

    public LocationToProtoFunction(Location location) {
        this.location = location;
    }

    @Override
    public final Object apply(Object obj) {
        // Starts from the current stored proto, so fields not set here stay as they were.
        LocationProtoBuilderBase builder = (LocationProtoBuilderBase) ((LocationProto) obj).toBuilder();
        Location location = this.location;
        double longitude = location.getLongitude();
        builder.copyOnWrite();
        ((LocationProto) builder.instance).bitField0_ |= 2;
        ((LocationProto) builder.instance).longitude_ = longitude;
        double latitude = location.getLatitude();
        builder.copyOnWrite();
        ((LocationProto) builder.instance).bitField0_ |= 1;
        ((LocationProto) builder.instance).latitude_ = latitude;
        long time = location.getTime();
        builder.copyOnWrite();
        ((LocationProto) builder.instance).bitField0_ |= 4;
        ((LocationProto) builder.instance).time_ = time;
        long elapsedRealtimeNanos = location.getElapsedRealtimeNanos();
        builder.copyOnWrite();
        ((LocationProto) builder.instance).bitField0_ |= 8;
        ((LocationProto) builder.instance).elapsedRealtimeNanos_ = elapsedRealtimeNanos;
        float accuracy = location.getAccuracy();
        builder.copyOnWrite();
        ((LocationProto) builder.instance).bitField0_ |= 32;
        ((LocationProto) builder.instance).accuracy_ = accuracy;
        String provider = location.getProvider();
        builder.copyOnWrite();
        // getClass() makes a Location with a null provider throw NullPointerException before
        // anything is written.
        provider.getClass();
        ((LocationProto) builder.instance).bitField0_ |= 16;
        ((LocationProto) builder.instance).provider_ = provider;
        return (LocationProto) builder.build();
    }
}
