/*
 * Builder for ResetRequest messages, seeded with ResetRequest's shared default instance and
 * created by its dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResetRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ResetRequestBuilder() {
    super(ResetRequest.defaultInstance);
  }
}
