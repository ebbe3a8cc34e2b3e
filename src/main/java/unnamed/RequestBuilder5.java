/*
 * Builder that Request4 returns for new-builder requests, seeded with Request4's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RequestBuilder5 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public RequestBuilder5() {
    super(Request4.defaultInstance);
  }
}
