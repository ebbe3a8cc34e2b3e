package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/** Builder for {@link ProgramInfo}, seeded from its default instance. */
public final class ProgramInfoBuilder extends GeneratedMessageLite.ExtendableBuilder implements MessageLiteOrBuilder {
  public ProgramInfoBuilder() {
    super(ProgramInfo.defaultInstance);
  }
}
