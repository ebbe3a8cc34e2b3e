package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder whose starting message is ScheduleConfig.defaultInstance.
 */
public final class ScheduleConfigBuilder extends GeneratedBuilder implements MessageLiteOrBuilder {
  public ScheduleConfigBuilder() {
    super(ScheduleConfig.defaultInstance);
  }
}
