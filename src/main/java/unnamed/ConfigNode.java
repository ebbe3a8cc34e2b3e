package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ConfigNodeProto; callers set its fields on the copied instance themselves.
 */
public final class ConfigNode extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public ConfigNode() {
    super(ConfigNodeProto.DEFAULT_INSTANCE);
  }
}
