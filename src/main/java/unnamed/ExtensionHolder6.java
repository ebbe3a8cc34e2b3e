/*
 * Immutable holder for one Command reference, stored as given.
 */
package unnamed;

public final class ExtensionHolder6 {
    public final Command extension;

    public ExtensionHolder6(Command extension) {
        this.extension = extension;
    }
}
