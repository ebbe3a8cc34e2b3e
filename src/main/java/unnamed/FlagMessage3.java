/*
 * Extends ExtensionBase2 with a public claimed flag that starts false.
 */
package unnamed;

public final class FlagMessage3 extends ExtensionBase2 implements ExtensionMessage7 {
    public boolean claimed = false;
}
