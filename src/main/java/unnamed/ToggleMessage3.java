/*
 * ExtensionMessageBase subtype that adds a public dirty flag, initially false.
 */
package unnamed;

public final class ToggleMessage3 extends ExtensionMessageBase implements ExtensionMessage7 {
  public boolean dirty = false;
}
