/*
 * Builder that EventInfo returns for new-builder requests, seeded with EventInfo's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EventInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public EventInfoBuilder() {
    super(EventInfo.defaultInstance);
  }
}
