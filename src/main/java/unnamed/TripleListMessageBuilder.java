package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for TripleListMessage.
 *
 */
public final class TripleListMessageBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

  public TripleListMessageBuilder() {
    // Every builder starts from the same TripleListMessage.defaultInstance reference.
    super(TripleListMessage.defaultInstance);
  }
}
