/*
 * Both extension descriptors are built once, when the class is first loaded, and then shared; each
 * descriptor's default value is its payload type's default instance.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

/**
 * Adds ChannelOptions and SessionOptions as singular message extensions of RendererMessage.
 */
public final class ChannelSessionOptionsExtensions  {

  /**
   * Reading this extension from a RendererMessage where it is unset yields
   * ChannelOptions.defaultInstance rather than null.
   */
  public static final GeneratedExtension channelExtension;
  public static final GeneratedExtension sessionExtension;
static {
// Numbers 157487820 and 157487821 identify these extensions on the wire; keep them stable.
channelExtension =
GeneratedMessageLite.newSingularGeneratedExtension(
        RendererMessage.defaultInstance,
        ChannelOptions.defaultInstance,
      
        ChannelOptions.defaultInstance,
        null,
        157487820,
        FieldType.MESSAGE,
        ChannelOptions.class);
// The null argument is the enum value map, which a MESSAGE-typed extension does not use.
sessionExtension =
GeneratedMessageLite.newSingularGeneratedExtension(
        RendererMessage.defaultInstance,
        SessionOptions.defaultInstance,
      
        SessionOptions.defaultInstance,
        null,
        157487821,
        FieldType.MESSAGE,
        SessionOptions.class);
  }

  /**
   * Only the static fields are meant to be used, so instances are not created.
   */
  private ChannelSessionOptionsExtensions() {}
}
