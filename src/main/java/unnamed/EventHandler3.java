package unnamed;

/**
 * Subclasses must supply every handler; neither constructor keeps any state.
 */
abstract class EventHandler3 {

  public EventHandler3() {
  }

  public abstract void onNodePair(NodeRef node1, NodeRef node2);

  public abstract boolean tryReplaceNode(Transaction2 txn,
      NodeRef oldNode, NodeRef newNode);

  public abstract boolean tryReplaceValue(Transaction2 txn,
      Object oldValue, Object newValue);

  public abstract boolean tryReplaceDescriptor(
      Transaction2 txn,
      Descriptor3 oldDesc, Descriptor3 newDesc);

  public abstract void onThreadError(NodeRef node, Thread thread);

  // The argument is ignored.
  public EventHandler3(int i) {
  }
}
