/*
 * Base for bell-follow states. Subclasses supply the key and the code, and only code 4 counts as
 * enabled.
 */
package unnamed;

public abstract class BellFollowKey extends EntityState {

    @Override
    public final boolean isEnabled() {
        return getFollowState() == 4;
    }

    @Override
    public abstract String getEntityKey();

    public abstract int getFollowState();
}
