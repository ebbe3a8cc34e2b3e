package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder whose starting message is ClearRequest.defaultInstance.
 */
public final class ClearRequestBuilder extends GeneratedBuilder implements MessageLiteOrBuilder {
  public ClearRequestBuilder() {
    super(ClearRequest.defaultInstance);
  }
}
