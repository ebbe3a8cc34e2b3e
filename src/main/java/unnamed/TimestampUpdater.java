/*
 * Function that returns a copy of the offline settings proto with its timestamp replaced by the
 * value fixed at construction; the input proto is left unchanged.
 */
package unnamed;

import com.google.common.base.Function;

public final class TimestampUpdater implements Function {
   public final long timestamp;

   public TimestampUpdater(long timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public final Object apply(Object input) {
      OfflineSettingsStoreProtoBuilder builder = (OfflineSettingsStoreProtoBuilder)((OfflineSettingsStoreProto)input).toBuilder();
      long timestamp = this.timestamp;
      builder.setTimestamp(timestamp);
      return (OfflineSettingsStoreProto)builder.build();
   }
}
