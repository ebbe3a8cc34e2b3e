/*
 * Builder for PageKeyInfoMessage; its constructor seeds it from the message's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageKeyInfoMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public PageKeyInfoMessageBuilder() {
    super(PageKeyInfoMessage.DEFAULT_INSTANCE);
  }
}
