package unnamed;

/**
 * Accepts a spoiler entry name when it is the entity key of the given spoiler-mode key. Written
 * from its one user, SpoilerPresencePredicate, which looks for such a name among the settings'
 * spoiler entries.
 */
public final class SpoilerMatcher implements ItemPredicate {
    private final SpoilerModeKey key;

    public SpoilerMatcher(SpoilerModeKey key) {
        this.key = key;
    }

    @Override
    public final boolean apply(Object input) {
        return input != null && input.equals(key.getEntityKey());
    }
}
