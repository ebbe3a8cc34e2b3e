/*
 * Accepts a SpoilerModeKey whose spoiler state is 3, matching the mode value SpoilerNameMapper
 * assigns to toggled entries.
 */
package unnamed;

public final class SpoilerStatePredicate implements com.google.common.base.Predicate {
    @Override
    public final boolean apply(Object o) {
        SpoilerModeKey key = (SpoilerModeKey) o;
        int type = key.getSpoilerState();
        return type == 3;
    }
}
