package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for MdxLogEntry that starts from that message's default instance.
 */
public final class MdxLogEntryBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public MdxLogEntryBuilder() {
    super(MdxLogEntry.defaultInstance);
  }
}
