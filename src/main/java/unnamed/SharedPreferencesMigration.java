/*
 * Copies the SharedPreferences values ad_id and is_limit_ad_tracking_enabled into a builder of the
 * given AdInfoCacheProto. Each key is checked against the migration's allowed keys before it is
 * read, and a null allowed set permits both.
 */
package unnamed;
import com.google.common.base.Strings;

import android.content.SharedPreferences;

import com.google.protobuf.MessageLite;

import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;

public final class SharedPreferencesMigration implements PreferenceMigrator {
    @Override
    public final MessageLite migrate(MigrationParams migrationParams, MessageLite messageLite) {
        Set set = migrationParams.allowedKeys;
        // The incoming message must be an AdInfoCacheProto, otherwise this throws
        // ClassCastException.
        GeneratedMessageLite message = (AdInfoCacheProto) messageLite;
        if (set != null && !set.contains("ad_id")) {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "ad_id"));
        }
        SharedPreferences sharedPreferences = migrationParams.prefs;
        // A missing ad_id reads as null and leaves adId and bit 2 of presenceBits as they were in
        // the incoming message.
        String string = sharedPreferences.getString("ad_id", null);
        if (set != null && !set.contains("is_limit_ad_tracking_enabled")) {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "is_limit_ad_tracking_enabled"));
        }
        // A missing flag reads as false, and bit 1 is set in every case, so the result always
        // records the flag.
        boolean z2 = sharedPreferences.getBoolean("is_limit_ad_tracking_enabled", false);
        AdInfoCacheProtoBuilder builder = (AdInfoCacheProtoBuilder) message.toBuilder();
        builder.copyOnWrite();
        AdInfoCacheProto adInfo = (AdInfoCacheProto) builder.instance;
        adInfo.presenceBits |= 1;
        adInfo.limitAdTrackingEnabled = z2;
        if (string != null) {
            builder.copyOnWrite();
            AdInfoCacheProto adInfo2 = (AdInfoCacheProto) builder.instance;
            adInfo2.presenceBits |= 2;
            adInfo2.adId = string;
        }
        return (AdInfoCacheProto) builder.build();
    }
}
