package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder whose starting message is ResetRequest.defaultInstance.
 */
public final class ResetRequestBuilder extends GeneratedBuilder implements MessageLiteOrBuilder {
  public ResetRequestBuilder() {
    super(ResetRequest.defaultInstance);
  }
}
