package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class UnpluggedSelectionExtensions
{
  public static final GeneratedMessageLite.GeneratedExtension selectionExtension;

  static
  {
    RendererMessage localUnpluggedData = RendererMessage.defaultInstance;
    UnpluggedSelectionMessage localUnpluggedSelectionMessage = UnpluggedSelectionMessage.DEFAULT_INSTANCE;
    // Singular message extension on RendererMessage. The field number belongs to the wire format, so
    // changing it stops stored data from being read.
    selectionExtension = GeneratedMessageLite.newSingularGeneratedExtension(localUnpluggedData, localUnpluggedSelectionMessage, localUnpluggedSelectionMessage, null, 250730390, WireFormat.FieldType.MESSAGE, UnpluggedSelectionMessage.class);
  }

  private UnpluggedSelectionExtensions()
  {
  }
}
