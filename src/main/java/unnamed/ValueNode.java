/*
 * Queue node carrying an int value, with its delay fixed at -3.
 */
package unnamed;

public final class ValueNode extends QueueNode {
  public final int value;

  public ValueNode(int value) {
    super(-3);
    this.value = value;
  }
}
