package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.google.common.collect.ImmutableSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J86, device registration for notifications: the legacy device-context preferences move into the
 * device context store; the timestamp only comes with a readable cached context, an absent optional
 * key keeps the stored value, and every key must be declared even when it is absent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceContextMigratorTest {
  private static final String PREFIX = "com.google.android.libraries.youtube.notification.pref.";
  private static final ImmutableSet<String> KEYS = ImmutableSet.of("DeviceContextCache.KEY_PROTO",
      "DeviceContextCache.KEY_TIMESTAMP", "gcm_registration_id", PREFIX + "last_notification_registration_time",
      "pending_notification_registration", PREFIX + "last_os_notifications_enabled",
      PREFIX + "LAST_OS_NOTIFICATIONS_CHANGED_TIME_MS", PREFIX + "last_notifications_settings_enabled",
      "device_context_app_last_opened");

  @Test
  public void legacyPreferencesMoveIntoTheStore() {
    SharedPreferences prefs =
        RuntimeEnvironment.getApplication().getSharedPreferences("device", Context.MODE_PRIVATE);
    prefs.edit().putString("DeviceContextCache.KEY_PROTO", "\u0000").putLong("DeviceContextCache.KEY_TIMESTAMP", 3L)
        .putString("gcm_registration_id", "reg-1").putLong(PREFIX + "last_notification_registration_time", 5L)
        .putBoolean("pending_notification_registration", true).putBoolean(PREFIX + "last_os_notifications_enabled", true)
        .putLong("device_context_app_last_opened", 11L).commit();
    DeviceContextProto stored = (DeviceContextProto) ((DeviceContextProtoBuilder) DeviceContextProto.defaultInstance
        .toBuilder()).setOsNotificationsChangedTimeMs(7L).build();

    DeviceContextProto migrated = (DeviceContextProto) new DeviceContextMigrator()
        .migrate(new MigrationParams(prefs, KEYS, null), stored);

    assertNull(migrated.cachedContext);
    assertEquals(0L, migrated.timestamp);
    assertEquals("reg-1", migrated.gcmRegistrationId);
    assertEquals(5L, migrated.lastRegistrationTime);
    assertTrue(migrated.pendingRegistration && migrated.osNotificationsEnabled);
    assertEquals(7L, migrated.osNotificationsChangedTimeMs);
    assertEquals(11L, migrated.appLastOpened);
    assertEquals(4 | 8 | 16 | 32 | 128 | 256, migrated.bitField);
    ImmutableSet<String> withoutSettingsKey = ImmutableSet.copyOf(
        KEYS.stream().filter(k -> !k.endsWith("last_notifications_settings_enabled")).toArray(String[]::new));
    assertThrows(IllegalArgumentException.class, () -> new DeviceContextMigrator()
        .migrate(new MigrationParams(prefs, withoutSettingsKey, null), stored));
  }

  @Test
  public void aReadableCachedContextIsCopiedTogetherWithItsTimestamp() {
    SharedPreferences prefs = prefs("device-parsed");
    // Field 1, varint 1: valid wire data the field-less message keeps as an unknown field.
    prefs.edit().putString("DeviceContextCache.KEY_PROTO", "\u0008\u0001")
        .putLong("DeviceContextCache.KEY_TIMESTAMP", 9L).commit();

    DeviceContextProto migrated = (DeviceContextProto) new DeviceContextMigrator()
        .migrate(new MigrationParams(prefs, KEYS, null), DeviceContextProto.defaultInstance);

    assertTrue(migrated.cachedContext != null);
    assertEquals(9L, migrated.timestamp);
    assertEquals(1 | 2, migrated.bitField & 3);
  }

  @Test
  public void anAbsentCachedContextKeepsTheStoredContextAndTimestamp() {
    SharedPreferences prefs = prefs("device-absent");
    prefs.edit().putLong("DeviceContextCache.KEY_TIMESTAMP", 9L).commit();
    DeviceContextProto stored = (DeviceContextProto) ((DeviceContextProtoBuilder) DeviceContextProto.defaultInstance
        .toBuilder()).setCachedContext(CachedDeviceContextProto.defaultInstance).setTimestamp(4L).build();

    DeviceContextProto migrated = (DeviceContextProto) new DeviceContextMigrator()
        .migrate(new MigrationParams(prefs, KEYS, null), stored);

    assertTrue(migrated.cachedContext == CachedDeviceContextProto.defaultInstance);
    assertEquals(4L, migrated.timestamp);
  }

  @Test
  public void aNullKeySetAllowsEveryKeyAndPresentOptionalValuesAreCopied() {
    SharedPreferences prefs = prefs("device-null-keys");
    prefs.edit().putLong(PREFIX + "LAST_OS_NOTIFICATIONS_CHANGED_TIME_MS", 13L)
        .putBoolean(PREFIX + "last_notifications_settings_enabled", true).commit();

    DeviceContextProto migrated = (DeviceContextProto) new DeviceContextMigrator()
        .migrate(new MigrationParams(prefs, null, null), DeviceContextProto.defaultInstance);

    assertEquals(13L, migrated.osNotificationsChangedTimeMs);
    assertTrue(migrated.notificationsSettingsEnabled);
    assertEquals(32 | 64, migrated.bitField & (16 | 32 | 64 | 128));
  }

  @Test
  public void everyKeyLeftOutOfTheDeclaredSetMakesTheMigrationThrow() {
    SharedPreferences prefs = prefs("device-undeclared");
    for (String missing : KEYS) {
      ImmutableSet<String> declared = ImmutableSet.copyOf(
          KEYS.stream().filter(k -> !k.equals(missing)).toArray(String[]::new));
      IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new DeviceContextMigrator()
          .migrate(new MigrationParams(prefs, declared, null), DeviceContextProto.defaultInstance));
      assertTrue(e.getMessage(), e.getMessage().endsWith(missing));
    }
  }

  private static SharedPreferences prefs(String name) {
    return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
  }
}
