package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessageBuilder5 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ConfigMessageBuilder5() {
      // SectionConfigMessage's NEW_BUILDER returns this builder; seeded from its default instance.
      super(SectionConfigMessage.DEFAULT_INSTANCE);
   }
}
