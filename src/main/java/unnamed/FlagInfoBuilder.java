package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of FlagInfo; all starting state comes from FlagInfo.defaultInstance.
 */
public final class FlagInfoBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public FlagInfoBuilder() {
    super(FlagInfo.defaultInstance);
  }
}
