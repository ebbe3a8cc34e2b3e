/*
 * Pairs a value with a label and prints them as "[label, value class name]", so a String labeled x
 * prints [x, java.lang.String].
 */
package unnamed;

final class LabeledValue {
  public final Object value;
  private final String label;

  public LabeledValue(Object value, String label) {
    this.value = value;
    this.label = label;
  }

  final String describe() {
    return "[" + this.label + ", " + this.value.getClass().getName() + "]";
  }

  @Override
  public final String toString() {
    return describe();
  }
}
