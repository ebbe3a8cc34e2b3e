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

   /**
    * Sets field e (the enabled flag) on the copy being built; bit 0x1 of c marks it as present.
    */
   public final EntityOverviewBuilder setEnabled(boolean value) {
      copyOnWrite();
      ChannelSettings channelSettings = (ChannelSettings) instance;
      channelSettings.c |= 1;
      channelSettings.e = value;
      return this;
   }
}
