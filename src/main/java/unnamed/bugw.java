/*
 * Builds, on each get, an unmodifiable set from two lists of javax.inject providers: each
 * individual provider adds one value and each collection provider adds all its elements.
 * Individual values come first in iteration order, and a duplicate keeps the position where it
 * first appeared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Provides a set made of the values of the individual providers and the elements of the
 * collections that the collection providers give; a provides the empty set. No element may be
 * null.
 */
public final class bugw implements Provider2<Set> {
    public static final Provider2 a = new OptionalHolder2(Collections.emptySet());

    private final List individualProviders;
    private final List collectionProviders;

    public bugw(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public final Set get() {
        int size = this.individualProviders.size();
        // Each collection provider's get runs once per call, up front, so the total size is known
        // before the set is allocated.
        List<Collection> providedCollections = new ArrayList<>(this.collectionProviders.size());
        for (Object provider : this.collectionProviders) {
            Collection collection = (Collection) ((javax.inject.Provider) provider).get();
            size += collection.size();
            providedCollections.add(collection);
        }
        // Capacity keeps the set under the default 0.75 load factor: for 30 elements, 30*4/3+1 =
        // 41; for 3 elements the 5 it gives is raised to 16.
        Set values = new LinkedHashSet(Math.max(16, size * 4 / 3 + 1));
        for (Object provider : this.individualProviders) {
            Object value = ((javax.inject.Provider) provider).get();
            // A null value aborts the whole build by throwing, so no partial set is returned.
            if (value == null) {
                throw new NullPointerException("a null element was provided");
            }
            values.add(value);
        }
        for (Collection collection : providedCollections) {
            for (Object value : collection) {
                if (value == null) {
                    throw new NullPointerException("a null element was provided");
                }
                values.add(value);
            }
        }
        return Collections.unmodifiableSet(values);
    }
}
