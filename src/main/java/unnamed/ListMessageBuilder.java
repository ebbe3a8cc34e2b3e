/*
 * Builder that ListMessage's dynamicMethod returns for a NEW_BUILDER request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ListMessageBuilder extends GeneratedMessageLite.Builder<ListMessage, ListMessageBuilder>
    implements MessageLiteOrBuilder {
  public ListMessageBuilder() {
    // Starts from ListMessage's shared default instance.
    super(ListMessage.DEFAULT_INSTANCE);
  }
}
