package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of ScreenStateProto; it starts from ScreenStateProto.DEFAULT_INSTANCE. */
public final class ScreenStateBuilder extends FieldlessMessage.FieldlessBuilder
    implements MessageLiteOrBuilder {
  public ScreenStateBuilder() {
    super(ScreenStateProto.DEFAULT_INSTANCE);
  }
}
