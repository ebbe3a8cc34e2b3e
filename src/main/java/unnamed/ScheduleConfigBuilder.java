/*
 * Builder for ScheduleConfig messages, seeded with ScheduleConfig's shared default instance and
 * created by its dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScheduleConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ScheduleConfigBuilder() {
    super(ScheduleConfig.defaultInstance);
  }
}
