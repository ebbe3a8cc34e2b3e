package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ConfigEntryProto that starts from that message's default instance.
 */
public final class ConfigEntryBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public ConfigEntryBuilder() {
    super(ConfigEntryProto.DEFAULT_INSTANCE);
  }
}
