/*
 * Stores the string as subtitle, with presence bit 8, on the event's nested NodeData. It starts
 * from the current NodeData or the default, so a title set earlier survives. It then reattaches
 * the rebuilt NodeData and sets bit 0x800 of bitField2.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;

public final class NodeEStringSetter implements ActionFieldSetter {
  public NodeEStringSetter() {
  }

  @Override
  public final void apply(String value, ActionEventBuilder builder) {
    ImmutableMap adBreakDefault = ActionFieldRegistry.ACTION_TYPES;
    GeneratedMessageLite currentNodeData = ((ActionEvent) builder.instance).nodeData;
    NodeDataBuilder nodeDataBuilder = (NodeDataBuilder) (currentNodeData == null ? NodeData.defaultInstance : currentNodeData).toBuilder();
    nodeDataBuilder.copyOnWrite();
    NodeData nodeDataInstance = (NodeData) nodeDataBuilder.instance;
    nodeDataInstance.bitField0 |= 8;
    // The value is kept as given, with no trimming or empty check.
    nodeDataInstance.subtitle = value;
    NodeData nodeData = (NodeData) nodeDataBuilder.build();
    builder.copyOnWrite();
    ActionEvent event = (ActionEvent) builder.instance;
    event.nodeData = nodeData;
    event.bitField2 |= 0x800;
  }
}
