package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for MdxSessionTypeInfo that starts from that message's default instance.
 */
public final class MdxSessionTypeInfoBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public MdxSessionTypeInfoBuilder() {
    super(MdxSessionTypeInfo.defaultInstance);
  }
}
