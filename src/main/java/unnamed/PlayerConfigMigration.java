/*
 * Moves a player config kept as a Base64 string in preferences into the player-config field of a
 * PlayerConfigContainer. A key outside the migration's allowed set throws an uncaught
 * IllegalArgumentException, and a missing preference leaves the value as it is. Otherwise the
 * string is decoded and parsed, and the field is set along with presence bit 1. Decoding, parsing
 * and null failures are swallowed, so a bad stored string leaves the container unchanged.
 */
package unnamed;

import com.google.common.base.Strings;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.Set;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PlayerConfigMigration implements PreferenceMigrator {
    static final String PREF_PLAYER_CONFIG = "com.google.android.libraries.youtube.innertube.pref.player_config_supplier";

    @Override
    public final MessageLite migrate(MigrationParams migrationParams, MessageLite preferenceValue) {
        Set keys = migrationParams.allowedKeys;
        if (keys != null && !keys.contains(PREF_PLAYER_CONFIG)) {
            throw new IllegalArgumentException(
                    Strings.lenientFormat("Can't access key outside migration: %s", PREF_PLAYER_CONFIG));
        }
        String base64EncodedPlayerConfig = migrationParams.prefs.getString(PREF_PLAYER_CONFIG, null);
        if (base64EncodedPlayerConfig != null) {
            try {
                // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which
                // is caught below.
                byte[] decoded = Base64.decode(base64EncodedPlayerConfig, 0);
                // Merging into a fresh builder means an empty decoded array still yields a default
                // config, which is then stored and marked present.
                PlayerConfigProto migratedPlayerConfig =
                        (PlayerConfigProto) ((PlayerConfigProtoBuilder) ((PlayerConfigProtoBuilder) PlayerConfigProto.DEFAULT_INSTANCE.newBuilderForType())
                                .mergeFrom(decoded, ExtensionRegistryLite.getEmptyRegistry())).build();

                PlayerConfigContainerBuilder builder =
                        (PlayerConfigContainerBuilder) ((PlayerConfigContainer) preferenceValue).toBuilder();
                // copyOnWrite must come before the direct field writes on instance, so the
                // original preferenceValue is not changed.
                builder.copyOnWrite();
                PlayerConfigContainer playerConfigContainer = (PlayerConfigContainer) builder.instance;
                migratedPlayerConfig.getClass();

                playerConfigContainer.playerConfig = migratedPlayerConfig;
                playerConfigContainer.presenceBits |= 1;
                preferenceValue = (PlayerConfigContainer) builder.build();
            } catch (IllegalArgumentException | NullPointerException | InvalidProtocolBufferException ignored) {
                // Migration failed, return the value unchanged
            }
        }
        return preferenceValue;
    }
}
