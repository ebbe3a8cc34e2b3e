/*
 * Builder for PageLayoutState, seeded in its constructor from that message's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageLayoutStateBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public PageLayoutStateBuilder2() {
    super(PageLayoutState.DEFAULT_INSTANCE);
  }
}
