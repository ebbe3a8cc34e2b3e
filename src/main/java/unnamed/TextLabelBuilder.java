package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds TextLabel values, starting from the shared TextLabel default instance.
 */
public final class TextLabelBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
   public TextLabelBuilder() {
      super(TextLabel.DEFAULT_INSTANCE);
   }
}
