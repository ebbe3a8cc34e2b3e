package unnamed;

import java.util.Iterator;

/**
 * True when SpoilerMatcher accepts any entry name for the given key. An empty entry list always
 * gives false.
 */
public final class SpoilerPresencePredicate implements ValuePredicate {
    public final TenxSettings spoilerSource;

    public SpoilerPresencePredicate(TenxSettings spoilerSource) {
        this.spoilerSource = spoilerSource;
    }

    @Override
    public final boolean test(Object o) {
        TenxSettings source = this.spoilerSource;
        SpoilerModeKey key = (SpoilerModeKey) o;

        HashSetView entries = (HashSetView) source.getSpoilerEntries();
        int count = entries.size;
        Object[] storage = entries.elements;
        ElementArray array = new ElementArray(storage, 0, count);
        ElementCollection collection = new ElementCollection(entries, array);

        SpoilerMatcher matcher = new SpoilerMatcher(key);

        Iterator iterator = collection.list.listIterator(0);
        FilterResult result = IteratorUtils.firstMatch(iterator, matcher);
        return result.isPresent();
    }
}
