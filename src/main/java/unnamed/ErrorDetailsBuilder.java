/*
 * Builder for ErrorDetails2, returned from its dynamicMethod and started from
 * ErrorDetails2.DEFAULT_INSTANCE, so fields begin at defaults.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorDetailsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ErrorDetailsBuilder() {
    super(ErrorDetails2.DEFAULT_INSTANCE);
  }

}
