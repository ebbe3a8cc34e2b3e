/*
 * Abstract hooks that act on an AbstractFuture and its Waiter nodes: pairing two nodes,
 * conditional replacement of a node, value or RunnableExecutorPair descriptor, and reporting a
 * thread error.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

abstract class EventHandler3 {

  public EventHandler3() {
  }

  public abstract void onNodePair(Waiter node1, Waiter node2);

  /**
   * Each tryReplace method returns a boolean reporting whether the replacement was made.
   */
  public abstract boolean tryReplaceNode(AbstractFuture txn,
      Waiter oldNode, Waiter newNode);

  public abstract boolean tryReplaceValue(AbstractFuture txn,
      Object oldValue, Object newValue);

  public abstract boolean tryReplaceDescriptor(
      AbstractFuture txn,
      RunnableExecutorPair oldDesc, RunnableExecutorPair newDesc);

  public abstract void onThreadError(Waiter node, Thread thread);

  public EventHandler3(int i) {
  }
}
