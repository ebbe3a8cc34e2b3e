/*
 * Builder that EmptyMessage7 returns for new-builder requests, seeded with EmptyMessage7's shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessageBuilder4 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public EmptyMessageBuilder4() {
    super(EmptyMessage7.defaultInstance);
  }
}
