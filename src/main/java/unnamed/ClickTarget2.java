package unnamed;

/**
 * Takes the logging events of Elements nodes (ElementsInteractionLogger implements it).
 */
public interface ClickTarget2 {
  /** A node's impression event: type 4, or 3 for any other type. */
  void onNodeImpression(ScrollConfigProto node, int nodeEventType);

  /** Whether events of the given type are logged for the node. */
  boolean isNodeLoggable(ScrollConfigProto node, int eventType);

  /** The same as onNodeImpression, under the name the action handlers call it by. */
  default void dispatch(ScrollConfigProto node, int nodeEventType) {
    onNodeImpression(node, nodeEventType);
  }
}
