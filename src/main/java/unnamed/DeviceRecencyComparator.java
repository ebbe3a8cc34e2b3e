package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Sorts Map.Entry<String, StoredDevice> values newest first, for example a device last seen at
 * 5000 ms before one seen at 3000 ms.
 */
public final class DeviceRecencyComparator implements Comparator {
   /**
    * Orders two Map.Entry<String, StoredDevice> objects by their last seen timestamp, the most
    * recently seen device first. Returns zero when both timestamps are equal.
    */
   @Override
   public final int compare(Object obj1, Object obj2) {
      Map.Entry<String, StoredDevice> e1 = (Map.Entry) obj1;
      Map.Entry<String, StoredDevice> e2 = (Map.Entry) obj2;
      int i = MdxDeviceStore.UNSET;
      LastSeenInfo ts1 = e1.getValue().lastSeen;
      // A null lastSeen uses the timestamp of LastSeenInfo.DEFAULT.
      long ts1Millis = (ts1 == null ? LastSeenInfo.DEFAULT : ts1).timestampMillis;
      LastSeenInfo ts2 = e2.getValue().lastSeen;
      return Long.compare((ts2 == null ? LastSeenInfo.DEFAULT : ts2).timestampMillis, ts1Millis);
   }
}
