package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the ScheduleOptions default instance.
 */
public final class ScheduleOptionsBuilder extends FieldlessMessage.FieldlessBuilder
    implements MessageLiteOrBuilder {

  public ScheduleOptionsBuilder() {
    super(ScheduleOptions.defaultInstance);
  }
}
