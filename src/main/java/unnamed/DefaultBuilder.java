/*
 * Protobuf-lite builder that starts from IntListMessage's shared default instance, which
 * IntListMessage returns for builder requests.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public DefaultBuilder() {
    super(IntListMessage.defaultInstance);
  }
}
