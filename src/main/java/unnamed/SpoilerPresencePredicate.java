/*
 * Tests whether any key of the settings' spoiler map satisfies a SpoilerMatcher built from the
 * given SpoilerModeKey.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

public final class SpoilerPresencePredicate implements ValuePredicate {
    public final TenxSettings spoilerSource;

    public SpoilerPresencePredicate(TenxSettings spoilerSource) {
        this.spoilerSource = spoilerSource;
    }

    @Override
    public final boolean test(Object o) {
        TenxSettings source = this.spoilerSource;
        SpoilerModeKey key = (SpoilerModeKey) o;

        ImmutableMap entries = source.getSpoilerEntries();
        int count = entries.size();
        Object[] storage = entries.keySet().toArray();
        ImmutableList array = ImmutableList.copyOf(storage).subList(0, count);
        ImmutableSet collection = entries.keySet();

        // The matcher captures the tested key, so one matcher is built per test call.
        SpoilerMatcher matcher = new SpoilerMatcher(key);

        // The result is true only when firstMatch returns a present Optional; an empty map leaves
        // nothing to match.
        Iterator iterator = collection.asList().listIterator(0);
        Optional result = IteratorUtils.firstMatch(iterator, matcher);
        return result.isPresent();
    }
}
