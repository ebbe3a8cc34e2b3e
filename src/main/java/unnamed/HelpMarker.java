/*
 * Carries no state; both constructors, including the int one, do nothing.
 */
package unnamed;

public final class HelpMarker {
    public HelpMarker() {
    }

    public HelpMarker(int i) {
    }
}
