/*
 * Protobuf-lite builder for Panel2, seeded with Panel2's shared default instance; all behaviour is
 * inherited.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PanelBuilder2 extends GeneratedMessageLite.Builder<Panel2, PanelBuilder2> implements MessageLiteOrBuilder {
  public PanelBuilder2() {
    super(Panel2.DEFAULT_INSTANCE);
  }
}
