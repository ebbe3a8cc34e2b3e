/*
 * Builder for BlobDataMessage; each one starts from the default instance that BlobDataMessage
 * registers at class load.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BlobDataMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public BlobDataMessageBuilder() {
    super(BlobDataMessage.DEFAULT_INSTANCE);
  }
}
