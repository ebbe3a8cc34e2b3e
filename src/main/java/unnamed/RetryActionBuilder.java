package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of RetryAction; all starting state comes from RetryAction.defaultInstance. Writers call
 * copyOnWrite and then set the instance's fields directly.
 */
public final class RetryActionBuilder extends FieldlessMessage.FieldlessBuilder
    implements MessageLiteOrBuilder {
  public RetryActionBuilder() {
    super(RetryAction.defaultInstance);
  }
}
