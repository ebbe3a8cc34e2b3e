/*
 * Empty final class with two constructors; the int argument is ignored.
 */
package unnamed;

public final class IdentityHolder {
    public IdentityHolder() {
    }

    public IdentityHolder(int i) {
    }
}
