/*
 * Builder whose starting state is PlayerSettings.DEFAULT_INSTANCE, so the messages it builds are
 * PlayerSettings instances.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ReplyMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ReplyMessageBuilder() {
    super(PlayerSettings.DEFAULT_INSTANCE);
  }
}
