/*
 * Maps one device entry to a copy whose sessions are cut down to the first 1000 under
 * SessionRecencyComparator, keeping the same key. The sessions are sorted and collected into a
 * map. The device builder's map is then cleared and refilled with them.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.AbstractMap;
import java.util.Map;
import java.util.function.Function;

public final class EntryTruncator implements Function<Map.Entry<String, StoredDevice>, Map.Entry<String, StoredDevice>> {
   @Override
   public final Map.Entry<String, StoredDevice> apply(Map.Entry<String, StoredDevice> entry) {
      // Keep at most 1000 of the device's sessions, in the order of SessionRecencyComparator.
      int i = MdxDeviceStore.UNSET;
      Map sessions = (Map)
          DesugarCollections.unmodifiableMap(entry.getValue().sessions).entrySet()
          .stream()
          .sorted(new SessionRecencyComparator())
          .limit(1000L)
          .collect(CollectorUtil.toMap(new EntryKeyFunction(), new EntryValueFunction()));

      // Replace the device's sessions with the kept ones.
      String key = entry.getKey();
      StoredDeviceBuilder deviceBuilder = (StoredDeviceBuilder) entry.getValue().toBuilder();
      deviceBuilder.copyOnWrite();
      StoredDevice deviceCopy = (StoredDevice) deviceBuilder.instance;
      if (!deviceCopy.sessions.mutable) {
         deviceCopy.sessions = deviceCopy.sessions.isEmpty() ? new ProtoMapField() : new ProtoMapField(deviceCopy.sessions);
      }
      // Clearing before putAll drops the sessions beyond the limit; a device with 1000 or fewer
      // sessions comes back with the same set.
      deviceCopy.sessions.clear();
      deviceBuilder.copyOnWrite();
      StoredDevice deviceCopy2 = (StoredDevice) deviceBuilder.instance;
      if (!deviceCopy2.sessions.mutable) {
         deviceCopy2.sessions = deviceCopy2.sessions.isEmpty() ? new ProtoMapField() : new ProtoMapField(deviceCopy2.sessions);
      }
      deviceCopy2.sessions.putAll(sessions);
      StoredDevice truncatedDevice = (StoredDevice) deviceBuilder.build();
      // The rebuilt device is returned in a new entry under the original key.
      return new AbstractMap.SimpleEntry<>(key, truncatedDevice);
   }
}
