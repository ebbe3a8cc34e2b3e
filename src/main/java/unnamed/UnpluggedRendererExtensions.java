package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class UnpluggedRendererExtensions
{
  public static final GeneratedMessageLite.GeneratedExtension rendererExtension;

  static
  {
    RendererMessage localUnpluggedData = RendererMessage.defaultInstance;
    UnpluggedRendererMessage localUnpluggedRendererMessage = UnpluggedRendererMessage.DEFAULT_INSTANCE;
    // Singular message extension on RendererMessage. The field number belongs to the wire format, so
    // changing it stops stored data from being read.
    rendererExtension = GeneratedMessageLite.newSingularGeneratedExtension(localUnpluggedData, localUnpluggedRendererMessage, localUnpluggedRendererMessage, null, 250596672, WireFormat.FieldType.MESSAGE, UnpluggedRendererMessage.class);
  }

  private UnpluggedRendererExtensions()
  {
  }
}
