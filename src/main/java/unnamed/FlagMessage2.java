/*
 * OptionBase subtype that adds a public dirty flag, initially false.
 */
package unnamed;

public final class FlagMessage2 extends OptionBase implements ExtensionMessage7 {
  public boolean dirty = false;
}
