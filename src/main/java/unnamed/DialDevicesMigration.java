/*
 * Migrates DIAL devices from a JSON string in SharedPreferences into the DialDevices proto map,
 * keyed by device id. After an allowedKeys check, migrate() walks the outer array of Wi-Fi groups
 * and then each group's devices array. For each device it compares ts with the stored entry's
 * status timestamp. A newer or equal device either replaces the entry or, when it lacks required
 * fields, removes it. Lookups read the builder's current map, so later devices in the same array
 * see entries written by earlier ones.
 */
package unnamed;

import com.google.common.base.Strings;
import android.text.TextUtils;

import com.google.protobuf.MessageLite;

import j$.util.DesugarCollections;

import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Migrates the DIAL devices stored in SharedPrefs as a JSONArray into the proto device map.
 */
public final class DialDevicesMigration implements PreferenceMigrator {

  private static final String STORE_KEY = "youtube.mdx:dial_devices";

  @Override
  public final MessageLite migrate(MigrationParams migrationParams, MessageLite schema) {
    Set allowedKeys = migrationParams.allowedKeys;
    DialDevices dialDevicesSchema = (DialDevices) schema;
    // A null allowedKeys set permits every key, and a set without this key throws before anything
    // is read.
    if (allowedKeys != null && !allowedKeys.contains(STORE_KEY)) {
      throw new IllegalArgumentException(Strings.lenientFormat("Can't access key outside migration: %s", STORE_KEY));
    }
    // A missing preference reads as an empty array, so the loop does nothing and the result equals
    // the schema.
    String jsonSchema = migrationParams.prefs.getString(STORE_KEY, "[]");
    DevicesBuilder builder = (DevicesBuilder) dialDevicesSchema.toBuilder();

    try {
      JSONArray deviceGroups = new JSONArray(jsonSchema);
      for (int i = 0; i < deviceGroups.length(); i++) {
        JSONObject deviceGroup = deviceGroups.optJSONObject(i);
        // A group counts only if it is an object with a wifi key and a ts above zero; a missing ts
        // reads as 0 and skips the group.
        if (deviceGroup != null && deviceGroup.has("wifi") && deviceGroup.optLong("ts", 0) > 0) {
          String wifi = deviceGroup.getString("wifi");
          // Unlike the opt reads, getJSONArray and getJSONObject throw JSONException when the
          // value is absent or of the wrong type, which jumps to the catch below.
          JSONArray devices = deviceGroup.getJSONArray("devices");
          for (int j = 0; j < devices.length(); j++) {
            JSONObject device = devices.getJSONObject(j);
            // Absent string fields default to empty, wol to false and ts to 0, and each of these
            // fails the validity test below.
            String id = device.optString("id", "");
            String manufacturer = device.optString("manufacturer", "");
            String model = device.optString("model_name", "");
            String name = device.optString("name", "");
            String ssid = device.optString("ssid", "");
            String mac = device.optString("mac", "");
            int timeout = device.optInt("timeout", 0);
            boolean supportsWol = device.optBoolean("wol");
            long ts = device.optLong("ts", 0);

            DeviceEntry defaultEntry = DeviceEntry.DEFAULT_INSTANCE;
            id.getClass();
            Map map = DesugarCollections.unmodifiableMap(((DialDevices) builder.instance).devices);
            // An id with no stored entry, or an entry without info or status, falls back to
            // default instances. Example: a stored timestamp of 100 with an incoming ts of 90
            // leaves the entry untouched, while an incoming 100 or 120 goes on to replace or
            // remove it.
            DeviceInfo info = (map.containsKey(id) ? (DeviceEntry) map.get(id) : defaultEntry).info;
            if (info == null) {
              info = DeviceInfo.DEFAULT_INSTANCE;
            }
            DeviceStatus deviceStatus = info.status;
            if (deviceStatus == null) {
              deviceStatus = DeviceStatus.DEFAULT_INSTANCE;
            }
            // Only newer or equally recent entries replace the stored device
            if (deviceStatus.timestamp <= ts) {
              // A device is kept only with wol true, a non-empty id, manufacturer, group wifi and
              // mac, and ts above 0; otherwise the newer record deletes any stored entry for that
              // id, e.g. the same id reported later without a mac.
              if ((supportsWol && !TextUtils.isEmpty(id) && !TextUtils.isEmpty(manufacturer)
                  && !TextUtils.isEmpty(wifi) && !TextUtils.isEmpty(mac) && ts > 0)) {
                DeviceEntryBuilder entryBuilder =
                    (DeviceEntryBuilder) defaultEntry.createBuilder();
                entryBuilder.copyOnWrite();
                DeviceEntry deviceEntry = (DeviceEntry) entryBuilder.instance;
                id.getClass();
                // Each field write also sets its bit in bitField0: entry id 1 and info 2; info
                // manufacturer 1, modelName 2, name 4, displayName 8, deviceType 0x10 and status
                // 0x40; status ssid 1, mac 2, timeout 4 and timestamp 8.
                deviceEntry.bitField0 |= 1;
                deviceEntry.id = id;
                DeviceInfoBuilder infoBuilder = (DeviceInfoBuilder) DeviceInfo.DEFAULT_INSTANCE.createBuilder();
                infoBuilder.copyOnWrite();
                DeviceInfo deviceInfo = (DeviceInfo) infoBuilder.instance;
                manufacturer.getClass();
                deviceInfo.bitField0 |= 1;
                deviceInfo.manufacturer = manufacturer;
                infoBuilder.copyOnWrite();
                DeviceInfo deviceInfo2 = (DeviceInfo) infoBuilder.instance;
                model.getClass();
                deviceInfo2.bitField0 |= 2;
                deviceInfo2.modelName = model;
                infoBuilder.copyOnWrite();
                DeviceInfo deviceInfo3 = (DeviceInfo) infoBuilder.instance;
                name.getClass();
                deviceInfo3.bitField0 |= 4;
                deviceInfo3.name = name;
                infoBuilder.copyOnWrite();
                DeviceInfo deviceInfo4 = (DeviceInfo) infoBuilder.instance;
                name.getClass();
                deviceInfo4.bitField0 |= 8;
                // The device's name fills both name and displayName, while model_name fills
                // modelName.
                deviceInfo4.displayName = name;
                DeviceStatusBuilder statusBuilder =
                    (DeviceStatusBuilder) DeviceStatus.DEFAULT_INSTANCE.createBuilder();
                statusBuilder.copyOnWrite();
                DeviceStatus deviceStatus3 = (DeviceStatus) statusBuilder.instance;
                ssid.getClass();
                deviceStatus3.bitField0 |= 1;
                deviceStatus3.ssid = ssid;
                statusBuilder.copyOnWrite();
                DeviceStatus deviceStatus4 = (DeviceStatus) statusBuilder.instance;
                mac.getClass();
                deviceStatus4.bitField0 |= 2;
                deviceStatus4.mac = mac;
                statusBuilder.copyOnWrite();
                DeviceStatus deviceStatus5 = (DeviceStatus) statusBuilder.instance;
                deviceStatus5.bitField0 |= 4;
                deviceStatus5.timeout = timeout;
                statusBuilder.copyOnWrite();
                DeviceStatus deviceStatus6 = (DeviceStatus) statusBuilder.instance;
                deviceStatus6.bitField0 |= 8;
                deviceStatus6.timestamp = ts;
                DeviceStatus status = (DeviceStatus) statusBuilder.build();
                infoBuilder.copyOnWrite();
                DeviceInfo deviceInfo5 = (DeviceInfo) infoBuilder.instance;
                status.getClass();
                deviceInfo5.status = status;
                deviceInfo5.bitField0 |= 0x40;
                infoBuilder.copyOnWrite();
                DeviceInfo deviceInfo6 = (DeviceInfo) infoBuilder.instance;
                // Every migrated entry gets deviceType 2.
                deviceInfo6.deviceType = 2;
                deviceInfo6.bitField0 |= 0x10;
                DeviceInfo info1 = (DeviceInfo) infoBuilder.build();
                entryBuilder.copyOnWrite();
                DeviceEntry deviceEntry3 = (DeviceEntry) entryBuilder.instance;
                info1.getClass();
                deviceEntry3.info = info1;
                deviceEntry3.bitField0 |= 2;
                DeviceEntry builtEntry = (DeviceEntry) entryBuilder.build();
                id.getClass();
                builtEntry.getClass();
                builder.copyOnWrite();
                DialDevices dialDevices = (DialDevices) builder.instance;
                DeviceMap devices2 = dialDevices.devices;
                // A map flagged not mutable is first replaced by a new mutable map, empty or
                // copied, so the put never goes into the not-mutable one.
                if (!devices2.mutable) {
                  if (devices2.isEmpty()) {
                    devices2 = new DeviceMap();
                  } else {
                    devices2 = new DeviceMap(devices2);
                  }
                  dialDevices.devices = devices2;
                }
                dialDevices.devices.put(id, builtEntry);
              } else {
                // The same not-mutable-map replacement runs before the removal.
                id.getClass();
                builder.copyOnWrite();
                DialDevices dialDevices2 = (DialDevices) builder.instance;
                DeviceMap deviceMap = dialDevices2.devices;
                if (!deviceMap.mutable) {
                  if (deviceMap.isEmpty()) {
                    deviceMap = new DeviceMap();
                  } else {
                    deviceMap = new DeviceMap(deviceMap);
                  }
                  dialDevices2.devices = deviceMap;
                }
                dialDevices2.devices.remove(id);
              }
            }
          }
        }
      }

    } catch (JSONException e) {
      // Any JSONException, from malformed text or a missing devices array, prints the stack trace
      // and clears the builder, so a half-migrated map is not returned.
      e.printStackTrace();
      builder.clear();
    }

    return (DialDevices) builder.build();
  }
}
