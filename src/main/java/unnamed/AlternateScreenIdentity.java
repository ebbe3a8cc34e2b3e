/*
 * Marks one string identity type; equality comes from IdentityBase, by value only.
 */
package unnamed;

public final class AlternateScreenIdentity extends IdentityBase {
    public AlternateScreenIdentity(String str) {
        super(str);
    }
}
