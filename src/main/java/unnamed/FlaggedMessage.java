/*
 * Extends StringMessage2 with a public claimed flag that starts false.
 */
package unnamed;

public final class FlaggedMessage extends StringMessage2 implements ExtensionMessage7 {
    public boolean claimed = false;
}
