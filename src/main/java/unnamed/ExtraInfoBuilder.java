/*
 * Builder seeded with UnpluggedBellFollowEntityList's default instance, so it builds messages of
 * that type.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtraInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ExtraInfoBuilder() {
    super(UnpluggedBellFollowEntityList.DEFAULT_INSTANCE);
  }
}
