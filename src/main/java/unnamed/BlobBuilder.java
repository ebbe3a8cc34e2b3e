/*
 * Builder that Blob returns for new-builder requests, seeded with Blob's shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class BlobBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public BlobBuilder() {
    super(Blob.defaultInstance);
  }
}
