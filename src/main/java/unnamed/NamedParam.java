/*
 * Holds a name, a value and a required flag, and passes 0 to QueueNode.
 */
package unnamed;

public final class NamedParam extends QueueNode {
  public final String name;
  public final String value;
  public final boolean required;

  public NamedParam(String name, String value, boolean required) {
    super(0);
    this.name = name;
    this.value = value;
    this.required = required;
  }
}
