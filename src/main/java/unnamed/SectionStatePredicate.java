/*
 * Ignores the event itself and passes it only while the fragment's lensTabIndex is 2 or 3; the set
 * is rebuilt on each test.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class SectionStatePredicate implements Predicate2
{
    public final WatchNextFragment fragment;

    public SectionStatePredicate(WatchNextFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final boolean test(Object event)
    {
        return ImmutableSet
                .of(2, 3, 2)
                .contains(fragment.lensTabIndex);
    }
}
