/*
 * Builds an updated DeviceContextProto by starting from the current message and overlaying values
 * read from legacy SharedPreferences. A cached context string is parsed as a
 * CachedDeviceContextProto and stored together with its timestamp. The registration id, last
 * registration time and pending flag are always written. Four further fields are written only when
 * their preference exists, and otherwise keep the value from the current message. A disallowed key
 * throws before its preference is read, and the partly filled builder is dropped, so no partial
 * result is returned.
 */
package unnamed;

import com.google.common.base.Strings;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.Set;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Copies legacy SharedPreferences values into the DeviceContextProto store. Each key is checked
 * against params.allowedKeys before it is read, and a null key set allows any key.
 */
public final class DeviceContextMigrator implements PreferenceMigrator {
  /**
   * Expects current to be a DeviceContextProto; any other MessageLite fails the cast below with a
   * ClassCastException.
   */
  @Override
  public final MessageLite migrate(MigrationParams params, MessageLite current) {
    Set requestedKeys = params.allowedKeys;
    DeviceContextProto backup = (DeviceContextProto) current;
    if (requestedKeys != null && !requestedKeys.contains("DeviceContextCache.KEY_PROTO")) {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "DeviceContextCache.KEY_PROTO"));
    }
    SharedPreferences source = params.prefs;
    // A missing cached proto reads as the empty string, which skips the parse step below.
    String oldData = source.getString("DeviceContextCache.KEY_PROTO", "");
    if (requestedKeys != null && !requestedKeys.contains("DeviceContextCache.KEY_TIMESTAMP")) {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "DeviceContextCache.KEY_TIMESTAMP"));
    }
    // The timestamp is read even when there is no cached proto, but it is only written together
    // with a successfully parsed cached context.
    long timestamp = source.getLong("DeviceContextCache.KEY_TIMESTAMP", 0);
    // Starting from current's builder means every field not written below keeps its current value.
    DeviceContextProtoBuilder builder = (DeviceContextProtoBuilder) backup.toBuilder();
    if (!TextUtils.isEmpty(oldData)) {
      try {
        // The stored string is turned back into bytes as UTF-8 before parsing, and the parse uses
        // an empty extension registry.
        ByteString bytes = ByteString.copyFromUtf8(oldData);
        ExtensionRegistryLite extensions = ExtensionRegistryLite.getEmptyRegistry();
        CachedDeviceContextProto cachedContext = (CachedDeviceContextProto) CachedDeviceContextProto.defaultInstance.getParserForType().parseFrom(bytes, extensions);
        // Timestamp and cached context are set only after the parse succeeds, so an
        // InvalidProtocolBufferException leaves both fields as they were in current.
        builder.setTimestamp(timestamp);
        // Throws NullPointerException if cachedContext is null, before the setter is reached.
        cachedContext.getClass();
        builder.setCachedContext(cachedContext);
      } catch (InvalidProtocolBufferException e) {
        // Unparseable cached data is skipped.
      }
    }
    SharedPreferences preferences = params.prefs;
    Set keys = params.allowedKeys;
    if (keys != null && !keys.contains("gcm_registration_id")) {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "gcm_registration_id"));
    }
    // A missing registration id becomes the empty string and is still written, so this field is
    // always overwritten; the getClass call throws NullPointerException on a null value.
    String notificationRegistrationId = preferences.getString("gcm_registration_id", "");
    notificationRegistrationId.getClass();
    builder.setGcmRegistrationId(notificationRegistrationId);
    if (keys != null && !keys.contains("com.google.android.libraries.youtube.notification.pref.last_notification_registration_time")) {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "com.google.android.libraries.youtube.notification.pref.last_notification_registration_time"));
    }
    long lastNotificationRegistrationTime = preferences.getLong("com.google.android.libraries.youtube.notification.pref.last_notification_registration_time", 0);
    // copyOnWrite runs before each direct write to builder.instance, so the builder works on its
    // own copy rather than on a message it may share.
    builder.copyOnWrite();
    DeviceContextProto backup5 = (DeviceContextProto) builder.instance;
    // Bit 8 marks the registration time as set; because the default 0 is still written, a missing
    // preference sets the bit and stores 0.
    backup5.bitField |= 8;
    backup5.lastRegistrationTime = lastNotificationRegistrationTime;
    if (keys != null && !keys.contains("pending_notification_registration")) {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "pending_notification_registration"));
    }
    boolean pendingNotificationRegistration = preferences.getBoolean("pending_notification_registration", false);
    builder.copyOnWrite();
    DeviceContextProto backup6 = (DeviceContextProto) builder.instance;
    // Bit 256 is set even when the preference is absent and false is stored, so after this step
    // bitField has at least 8 | 256 = 264 set.
    backup6.bitField |= 256;
    backup6.pendingRegistration = pendingNotificationRegistration;
    // Because this check comes before contains, a disallowed key throws even when the preference
    // does not exist.
    if (keys != null && !keys.contains("com.google.android.libraries.youtube.notification.pref.last_os_notifications_enabled")) {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "com.google.android.libraries.youtube.notification.pref.last_os_notifications_enabled"));
    }
    // Only an existing preference is copied, setting bit 16; when it is absent, bit 16 and the
    // value from current are left unchanged.
    if (preferences.contains("com.google.android.libraries.youtube.notification.pref.last_os_notifications_enabled")) {
      if (keys != null && !keys.contains("com.google.android.libraries.youtube.notification.pref.last_os_notifications_enabled")) {
        throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "com.google.android.libraries.youtube.notification.pref.last_os_notifications_enabled"));
      }
      boolean lastOsNotificationsEnabled = preferences.getBoolean("com.google.android.libraries.youtube.notification.pref.last_os_notifications_enabled", false);
      builder.copyOnWrite();
      DeviceContextProto backup7 = (DeviceContextProto) builder.instance;
      backup7.bitField |= 16;
      backup7.osNotificationsEnabled = lastOsNotificationsEnabled;
    }
    if (keys != null && !keys.contains("com.google.android.libraries.youtube.notification.pref.LAST_OS_NOTIFICATIONS_CHANGED_TIME_MS")) {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "com.google.android.libraries.youtube.notification.pref.LAST_OS_NOTIFICATIONS_CHANGED_TIME_MS"));
    }
    // Same pattern with bit 32: an absent preference leaves the current changed time untouched
    // instead of writing 0.
    if (preferences.contains("com.google.android.libraries.youtube.notification.pref.LAST_OS_NOTIFICATIONS_CHANGED_TIME_MS")) {
      if (keys != null && !keys.contains("com.google.android.libraries.youtube.notification.pref.LAST_OS_NOTIFICATIONS_CHANGED_TIME_MS")) {
        throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "com.google.android.libraries.youtube.notification.pref.LAST_OS_NOTIFICATIONS_CHANGED_TIME_MS"));
      }
      long lastOsNotificationsChangedTimeMs = preferences.getLong("com.google.android.libraries.youtube.notification.pref.LAST_OS_NOTIFICATIONS_CHANGED_TIME_MS", 0);
      builder.copyOnWrite();
      DeviceContextProto backup8 = (DeviceContextProto) builder.instance;
      backup8.bitField |= 32;
      backup8.osNotificationsChangedTimeMs = lastOsNotificationsChangedTimeMs;
    }
    if (keys != null && !keys.contains("com.google.android.libraries.youtube.notification.pref.last_notifications_settings_enabled")) {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "com.google.android.libraries.youtube.notification.pref.last_notifications_settings_enabled"));
    }
    // Bit 64 is set only when the settings-enabled preference exists.
    if (preferences.contains("com.google.android.libraries.youtube.notification.pref.last_notifications_settings_enabled")) {
      if (keys != null && !keys.contains("com.google.android.libraries.youtube.notification.pref.last_notifications_settings_enabled")) {
        throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "com.google.android.libraries.youtube.notification.pref.last_notifications_settings_enabled"));
      }
      boolean lastNotificationsSettingsEnabled = preferences.getBoolean("com.google.android.libraries.youtube.notification.pref.last_notifications_settings_enabled", false);
      builder.copyOnWrite();
      DeviceContextProto backup9 = (DeviceContextProto) builder.instance;
      backup9.bitField |= 64;
      backup9.notificationsSettingsEnabled = lastNotificationsSettingsEnabled;
    }
    if (keys != null && !keys.contains("device_context_app_last_opened")) {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "device_context_app_last_opened"));
    }
    // Bit 128 and appLastOpened follow the same presence rule.
    if (preferences.contains("device_context_app_last_opened")) {
      if (keys != null && !keys.contains("device_context_app_last_opened")) {
        throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", "device_context_app_last_opened"));
      }
      long lastOpened = preferences.getLong("device_context_app_last_opened", 0);
      builder.copyOnWrite();
      DeviceContextProto backup10 = (DeviceContextProto) builder.instance;
      backup10.bitField |= 128;
      backup10.appLastOpened = lastOpened;
    }
    return (DeviceContextProto) builder.build();
  }
}
