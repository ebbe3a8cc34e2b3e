/*
 * Holds a shared ChoiceExtensionMessage built with argument 0 on first load.
 */
package unnamed;

final class EmptyChoiceHolder {
  public static final ChoiceExtensionMessage DEFAULT = new ChoiceExtensionMessage(0);
}
