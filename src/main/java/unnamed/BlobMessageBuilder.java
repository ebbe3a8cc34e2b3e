/*
 * Builder that BlobMessage's dynamicMethod hands out when the protobuf runtime requests
 * NEW_BUILDER.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class BlobMessageBuilder extends GeneratedMessageLite.Builder<BlobMessage, BlobMessageBuilder>
    implements MessageLiteOrBuilder {
  public BlobMessageBuilder() {
    // Starts from BlobMessage's shared default instance.
    super(BlobMessage.DEFAULT_INSTANCE);
  }
}
