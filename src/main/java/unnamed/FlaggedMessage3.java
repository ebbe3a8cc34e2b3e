/*
 * FlaggedBase subclass with a plain Java boolean flag that starts as false.
 */
package unnamed;

public final class FlaggedMessage3 extends FlaggedBase implements ExtensionMessage7 {
  public boolean enabled = false;
}
