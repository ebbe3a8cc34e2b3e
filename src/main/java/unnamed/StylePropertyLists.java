/*
 * Holds the set of handler classes kept out of generic handler lists and two helpers that turn
 * provider maps into immutable lists. Both helpers fill a Guava list builder in iteration order
 * and return the shared empty list when nothing was added.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import com.google.common.collect.ImmutableSet;

import android.util.Pair;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StylePropertyLists {
    /**
     * Handlers whose exact class is listed here are skipped by nonExcludedValues; subclasses are
     * not matched, because the lookup uses getClass.
     */
    public static final ImmutableSet excludedTypes = ImmutableSet.of(
            AccessibilityRoleConverter.class,
            SwitchRole.class,
            StyleApplier.class,
            FlatStylePropertiesConverter.class,
            ImageRole.class,
            TextRole.class);

    public static List nonExcludedValues(Map map)
    {
        ImmutableList.Builder builder = new ImmutableList.Builder(4);

        for (ElementsComponentHandler handler : (Collection<ElementsComponentHandler>) map.values()) {
            ImmutableSet excluded = excludedTypes;
            Class handlerClass = handler.getClass();
            // Membership is checked by a linear search over the six classes.
            if (handlerClass != null && CollectionSearch.indexOf(excluded, handlerClass) >= 0) {
                continue;
            }
            builder.add(handler);
        }

        builder.forceCopy = true;
        Object[] contents = builder.contents;
        int size = builder.size;
        // No handler left means the shared empty instance rather than a new list.
        return size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(contents, size);
    }

    static List collectAllValues(Map map, Set set)
    {
        ImmutableList.Builder builder = new ImmutableList.Builder(4);

        // Each value must be a Pair whose first element is a StyleExtensionHandler, or the cast
        // fails.
        for (Pair pair : (Collection<Pair>) map.values()) {
            builder.add((StyleExtensionHandler) pair.first);
        }

        // The set's elements follow all pair elements, so the map-derived handlers come first in
        // the result.
        builder.addAll(set);

        builder.forceCopy = true;
        Object[] contents = builder.contents;
        int size = builder.size;
        return size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(contents, size);
    }
}
