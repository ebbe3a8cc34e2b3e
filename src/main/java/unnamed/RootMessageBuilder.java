/*
 * Builder that RootMessage's dynamicMethod returns for a NEW_BUILDER request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RootMessageBuilder extends GeneratedMessageLite.Builder<RootMessage, RootMessageBuilder>
    implements MessageLiteOrBuilder {
  public RootMessageBuilder() {
    // Starts from RootMessage's shared default instance.
    super(RootMessage.DEFAULT_INSTANCE);
  }
}
