/*
 * Data-store migration that copies six location values kept in SharedPreferences into a
 * LocationProto. It starts from the given proto's builder, so fields it does not touch keep their
 * values. Keys missing from the preferences yield "", 0 or 0.0f.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.common.base.Strings;
import com.google.protobuf.MessageLite;

import java.util.Set;

public final class LocationPrefsMigration implements PreferenceMigrator {
    @Override
    public final MessageLite migrate(MigrationParams migrationParams, MessageLite lite) {
        LocationProtoBuilderBase builder = (LocationProtoBuilderBase) ((LocationProto) lite).toBuilder();
        Set allowedKeys = migrationParams.allowedKeys;
        // When allowedKeys is non-null, every key must be listed in it. A missing key throws
        // IllegalArgumentException before that key is read, and because the builder is never
        // built, nothing from this run is kept. A null allowedKeys disables the check.
        if (allowedKeys != null && !allowedKeys.contains("location_provider_key")) {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "location_provider_key"));
        }
        SharedPreferences preferences = migrationParams.prefs;
        // A missing provider becomes the empty string. ProtoToLocationFunction later treats that
        // as no location.
        String string = preferences.getString("location_provider_key", "");
        builder.copyOnWrite();
        string.getClass();
        ((LocationProto) builder.instance).bitField0_ |= 16;
        ((LocationProto) builder.instance).provider_ = string;
        if (allowedKeys != null && !allowedKeys.contains("time_stamp_elapsed_nano_key")) {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s",
                    "time_stamp_elapsed_nano_key"));
        }
        long j = preferences.getLong("time_stamp_elapsed_nano_key", 0L);
        builder.copyOnWrite();
        ((LocationProto) builder.instance).bitField0_ |= 8;
        ((LocationProto) builder.instance).elapsedRealtimeNanos_ = j;
        if (allowedKeys != null && !allowedKeys.contains("time_stamp_key")) {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "time_stamp_key"));
        }
        long j2 = preferences.getLong("time_stamp_key", 0L);
        builder.copyOnWrite();
        ((LocationProto) builder.instance).bitField0_ |= 4;
        ((LocationProto) builder.instance).time_ = j2;
        if (allowedKeys != null && !allowedKeys.contains("accuracy_key")) {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "accuracy_key"));
        }
        float accuracy = preferences.getFloat("accuracy_key", 0.0f);
        builder.copyOnWrite();
        ((LocationProto) builder.instance).bitField0_ |= 32;
        ((LocationProto) builder.instance).accuracy_ = accuracy;
        if (allowedKeys != null && !allowedKeys.contains("lat_float_key")) {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "lat_float_key"));
        }
        // Latitude and longitude were kept as floats and are only widened to double here, so they
        // carry float precision.
        double latitude = preferences.getFloat("lat_float_key", 0.0f);
        builder.copyOnWrite();
        ((LocationProto) builder.instance).bitField0_ |= 1;
        ((LocationProto) builder.instance).latitude_ = latitude;
        if (allowedKeys != null && !allowedKeys.contains("long_float_key")) {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "long_float_key"));
        }
        double longitude = preferences.getFloat("long_float_key", 0.0f);
        builder.copyOnWrite();
        ((LocationProto) builder.instance).bitField0_ |= 2;
        ((LocationProto) builder.instance).longitude_ = longitude;
        return (LocationProto) builder.build();
    }
}
