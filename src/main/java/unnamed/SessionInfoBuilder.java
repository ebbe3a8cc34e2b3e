/*
 * Protobuf-lite builder type with no fields or methods of its own; all editing and building comes
 * from GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SessionInfo, starting from SessionInfo.DEFAULT_INSTANCE.
 */
public final class SessionInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public SessionInfoBuilder() {
    super(SessionInfo.DEFAULT_INSTANCE);
  }
}
