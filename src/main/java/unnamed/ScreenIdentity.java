/*
 * String identity for screens, such as the "Remote-" ids of remote screens.
 */
package unnamed;

public final class ScreenIdentity extends IdentityBase {
    public ScreenIdentity(String str) {
        super(str);
    }
}
