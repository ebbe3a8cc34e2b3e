/*
 * Builder for ClearRequest messages, seeded with ClearRequest's shared default instance and
 * created by its dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClearRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ClearRequestBuilder() {
    super(ClearRequest.defaultInstance);
  }
}
