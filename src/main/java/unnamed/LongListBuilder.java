/*
 * Protobuf-lite builder that starts from LongListMessage's shared default instance, which
 * LongListMessage returns for builder requests.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LongListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public LongListBuilder() {
    super(LongListMessage.defaultInstance);
  }
}
