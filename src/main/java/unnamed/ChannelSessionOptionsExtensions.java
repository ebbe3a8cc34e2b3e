package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

/**
 * Adds ChannelOptions and SessionOptions as singular message extensions of ProtoMessage.
 */
public final class ChannelSessionOptionsExtensions  {

  public static final GeneratedExtension channelExtension;
  public static final GeneratedExtension sessionExtension;
static {
// Numbers 157487820 and 157487821 identify these extensions on the wire; keep them stable.
channelExtension =
GeneratedMessageLite.newSingularGeneratedExtension(
        ProtoMessage.DEFAULT_INSTANCE,
        ChannelOptions.defaultInstance,
      
        ChannelOptions.defaultInstance,
        null,
        157487820,
        bdkk.MESSAGE,
        ChannelOptions.class);
sessionExtension =
GeneratedMessageLite.newSingularGeneratedExtension(
        ProtoMessage.DEFAULT_INSTANCE,
        SessionOptions.defaultInstance,
      
        SessionOptions.defaultInstance,
        null,
        157487821,
        bdkk.MESSAGE,
        SessionOptions.class);
  }

  private ChannelSessionOptionsExtensions() {}
}
