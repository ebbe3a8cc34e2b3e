/*
 * A ContentMessage carrying one boolean, enabled, which starts false.
 */
package unnamed;

public final class FlagsMessage3 extends ContentMessage implements ExtensionMessage7 {
  public boolean enabled = false;

}
