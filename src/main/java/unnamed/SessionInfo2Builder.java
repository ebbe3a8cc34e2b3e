/*
 * Builds SessionInfo2 protobuf-lite messages, and each new builder starts from SessionInfo2's
 * shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionInfo2Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public SessionInfo2Builder() {
    super(SessionInfo2.defaultInstance);
  }
}
