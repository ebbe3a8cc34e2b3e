/*
 * Copies attribution data kept as a Base64 string in preferences into a PlayerConfigContainer. A
 * key outside the allowed set throws before any read, and a missing preference returns the value
 * unchanged. Otherwise the string is decoded and parsed, and the data is set only when it has at
 * least one entry. Bad Base64, a parse failure or an empty result all leave the container as it
 * was.
 */
package unnamed;

import com.google.common.base.Strings;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AttributionDataMigration implements PreferenceMigrator {
    static final String PREF_ATTRIBUTION_DATA = "attribution_data";

    @Override
    public final MessageLite migrate(MigrationParams migrationParams, MessageLite preferenceValue) {
        Set keys = migrationParams.allowedKeys;
        // A null allowedKeys set places no limit, so the check runs only when a set is given; this
        // throw is outside the try and reaches the caller.
        if (keys != null && !keys.contains(PREF_ATTRIBUTION_DATA)) {
            throw new IllegalArgumentException(
                    Strings.lenientFormat("Can't access key outside migration: %s", PREF_ATTRIBUTION_DATA));
        }
        AttributionData migratedAttributionData = null;
        String base64EncodedAttributionData = migrationParams.prefs.getString(PREF_ATTRIBUTION_DATA, null);
        if (base64EncodedAttributionData != null) {
            AttributionData parsedAttributionData = null;
            try {
                try {
                    // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException,
                    // which the outer catch handles.
                    byte[] decoded = Base64.decode(base64EncodedAttributionData, 0);
                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                    // A parse failure is swallowed here and leaves parsedAttributionData null.
                    parsedAttributionData = (AttributionData) AttributionData.DEFAULT_INSTANCE.getParserForType().parseFrom(decoded, generatedRegistry);
                } catch (InvalidProtocolBufferException ignored) {
                }

                // Example: a stored message with zero entries leaves migratedAttributionData null,
                // so the set call below throws and preferenceValue is returned as given.
                if (parsedAttributionData != null && parsedAttributionData.entries.size() > 0) {
                    migratedAttributionData = parsedAttributionData;
                }

                PlayerConfigContainerBuilder builder =
                        (PlayerConfigContainerBuilder) ((PlayerConfigContainer) preferenceValue).toBuilder();
                // Throws when nothing usable was stored, which skips the migration.
                // Bit 2 marks attributionData as present and is set together with the field.
                builder.setAttributionData(migratedAttributionData);
                preferenceValue = (PlayerConfigContainer) builder.build();
            } catch (IllegalArgumentException | NullPointerException ignored) {
                // Migration failed, return the value unchanged
            }
        }
        return preferenceValue;
    }
}
