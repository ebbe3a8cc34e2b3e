/*
 * Builder for CancelRequest messages, seeded with CancelRequest's shared default instance and
 * created by its dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CancelRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public CancelRequestBuilder() {
    super(CancelRequest.defaultInstance);
  }
}
