package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SessionInfo2, starting from SessionInfo2.defaultInstance.
 */
public final class SessionInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public SessionInfoBuilder() {
    super(SessionInfo2.defaultInstance);
  }
}
