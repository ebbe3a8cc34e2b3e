/*
 * Builder that starts from PanelMessage's default instance; PanelMessage's dynamicMethod returns a
 * new one on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PanelMessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public PanelMessageLiteBuilder() {
      super(PanelMessage.DEFAULT_INSTANCE);
   }
}
