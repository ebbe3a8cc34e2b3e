/*
 * Builder that Response3 returns for new-builder requests, seeded with Response3's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ResponseBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ResponseBuilder2() {
    super(Response3.defaultInstance);
  }
}
