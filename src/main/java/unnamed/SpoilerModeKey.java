/*
 * Base for spoiler-mode states. Only code 3 counts as enabled.
 */
package unnamed;

public abstract class SpoilerModeKey extends EntityState {

    @Override
    public final boolean isEnabled() {
        return getSpoilerState() == 3;
    }

    public abstract int getSpoilerState();
}
