/*
 * Builder whose starting message is MarkedEmptyListMessage's default instance, passed to the
 * protobuf-lite base builder; it adds nothing else.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyListMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public EmptyListMessageBuilder2() {
    super(MarkedEmptyListMessage.defaultInstance);
  }
}
