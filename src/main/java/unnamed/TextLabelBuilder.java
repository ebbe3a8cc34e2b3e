/*
 * Builder for TextLabel, starting from TextLabel.DEFAULT_INSTANCE; every building method comes
 * from the lite base.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextLabelBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public TextLabelBuilder() {
      super(TextLabel.DEFAULT_INSTANCE);
   }
}
