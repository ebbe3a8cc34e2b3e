/*
 * Resolves a provider's map, keeps the values accepted by a ClassMatchPredicate, and returns them
 * as a new mutable list sorted by ClassRankComparator.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SortedListSupplier
    implements Provider2
{
    public final InjectProvider source;

    public SortedListSupplier(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Map map = ((ProviderMapResolver) source).get();
        ImmutableSet excluded = StylePropertyLists.excludedTypes;
        Collection collection = map.values();

        Collection filteredValues;
        ClassMatchPredicate predicate = new ClassMatchPredicate();

        // An already filtered view gets both predicates combined instead of being wrapped again
        if (collection instanceof FilteredCollection) {
            FilteredCollection filteredCollection = (FilteredCollection) collection;
            Predicate current = filteredCollection.predicate;
            Collection innerCollection = filteredCollection.source;
            if (current == null) {
                throw new NullPointerException();
            }
            // The existing predicate and the new one are both applied over the original source
            // collection, avoiding nested filtered views.
            filteredValues = new FilteredCollection(innerCollection, new CompositePredicate(Arrays.asList(current, predicate)));
        } else {
            if (collection == null) {
                throw new NullPointerException();
            }
            filteredValues = new FilteredCollection(collection, predicate);
        }
        // Copying into an ArrayList runs the filter once, so the returned list is independent of
        // the map.
        ArrayList list = new ArrayList(filteredValues);

        // Sorting happens after filtering, so the comparator only sees accepted values.
        Collections.sort(list, new ClassRankComparator());

        return list;
    }
}
