package unnamed;

import com.google.common.base.Function;

/**
 * Stamps the settings with the timestamp given at construction. All other fields are copied
 * unchanged.
 */
public final class TimestampUpdater implements Function {
   public final long timestamp;

   public TimestampUpdater(long timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public final Object apply(Object input) {
      OfflineSettingsProtoBuilder builder = (OfflineSettingsProtoBuilder)((OfflineSettingsProto)input).toBuilder();
      long timestamp = this.timestamp;
      builder.copyOnWrite();
      OfflineSettingsProto settings = (OfflineSettingsProto)builder.instance;
      // Marks the timestamp as set before its value is written.
      settings.bits |= 2;
      settings.timestamp = timestamp;
      return (OfflineSettingsProto)builder.build();
   }
}
