package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds ChannelOptions and SessionOptions as singular message extensions of ProtoMessage.
 */
public final class ChannelSessionOptionsExtensions  {

  public static final bdhp channelExtension;
  public static final bdhp sessionExtension;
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
