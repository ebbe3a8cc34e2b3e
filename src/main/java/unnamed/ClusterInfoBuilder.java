/*
 * Builds ClusterInfo messages, starting from ClusterInfo's shared default instance; ClusterInfo
 * returns this builder for NEW_BUILDER.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ClusterInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ClusterInfoBuilder() {
      super(ClusterInfo.DEFAULT_INSTANCE);
   }
}
