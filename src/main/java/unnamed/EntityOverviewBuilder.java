package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EntityOverviewBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   /**
    * The prototype passed to the base is ChannelSettings.DEFAULT_INSTANCE.
    */
   public EntityOverviewBuilder() {
      super(ChannelSettings.DEFAULT_INSTANCE);
   }
}
