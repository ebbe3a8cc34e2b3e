package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/** Builder for {@link ExtendedMessageTarget}, seeded from its default instance. */
public final class ExtendedMessageTargetBuilder extends GeneratedMessageLite.ExtendableBuilder implements MessageLiteOrBuilder {
  public ExtendedMessageTargetBuilder() {
    super(ExtendedMessageTarget.defaultInstance);
  }
}
