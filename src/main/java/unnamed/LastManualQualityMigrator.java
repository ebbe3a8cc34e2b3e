/*
 * Copies the last manual quality selection from migrationParams.prefs into the DisplaySettings
 * proto during a settings migration.
 */
package unnamed;

import com.google.common.base.Strings;

import com.google.protobuf.MessageLite;

import java.util.Set;

public final class LastManualQualityMigrator implements PreferenceMigrator {
  private static final String LAST_MANUAL_QUALITY_SELECTION_CONTENT_PLAYBACK_NONCE_PREF_KEY =
      "last_manual_quality_selection_cpn";

  @Override
  public final MessageLite migrate(
      MigrationParams migrationParams,
      MessageLite currentData) {
    // currentData must be a DisplaySettings, or the cast throws ClassCastException.
    DisplaySettingsBuilder builder =
        (DisplaySettingsBuilder) ((DisplaySettings) currentData).toBuilder();
    Set allowedKeys = migrationParams.allowedKeys;
    // A null allowed-key set permits any key; a non-null set must contain this key or migration
    // fails with IllegalArgumentException.
    if (allowedKeys != null
        && !allowedKeys.contains(LAST_MANUAL_QUALITY_SELECTION_CONTENT_PLAYBACK_NONCE_PREF_KEY)) {
      throw new IllegalArgumentException(
          Strings.lenientFormat(
              "Can't access key outside migration: %s",
              LAST_MANUAL_QUALITY_SELECTION_CONTENT_PLAYBACK_NONCE_PREF_KEY));
    }
    // A missing preference reads as an empty string, so the field is set on every successful
    // migration.
    String lastSelection =
        migrationParams.prefs.getString(
            LAST_MANUAL_QUALITY_SELECTION_CONTENT_PLAYBACK_NONCE_PREF_KEY,
            "");
    builder.setLastManualQualitySelectionCpn(lastSelection);

    return (DisplaySettings) builder.build();
  }
}
