/*
 * Builds a set from two lists of providers: each singleton provider gives one element and each
 * collection provider gives several. Every get calls all providers anew, presizes a hash set from
 * the total, adds the elements and returns an unmodifiable view. EMPTY and EMPTY_FACTORY give the
 * empty-set binding.
 */
package unnamed;

import com.google.common.collect.Sets;
import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ListProviders implements Provider2, SetProvider {
    public static final Provider2 EMPTY = new OptionalHolder2(
            Objects.requireNonNull(Collections.EMPTY_SET));
    /** The empty set binding, as a BindingFactory over EMPTY. */
    public static final BindingFactory EMPTY_FACTORY = new BindingFactory(EMPTY);

    private final List singletonProviders;
    private final List collectionProviders;

    @Override
    public final Set get() {
        List singletonProviders = this.singletonProviders;
        int size = singletonProviders.size();
        List collectionProviders = this.collectionProviders;
        // Collections are fetched first and kept, so each provider is called once per get and
        // their sizes can presize the set.
        List collections = new ArrayList<>(collectionProviders.size());
        int collectionProviderCount = collectionProviders.size();
        for (int i = 0; i < collectionProviderCount; i++) {
            Collection collection = (Collection) ((InjectProvider) collectionProviders.get(i)).get();
            size += collection.size();
            collections.add(collection);
        }
        // Example: 2 singletons plus collections of 3 and 4 give an expected size of 9; duplicates
        // merge, so the set may end up smaller.
        Set set = Sets.newHashSetWithExpectedSize(size);
        int singletonCount = singletonProviders.size();
        for (int i = 0; i < singletonCount; i++) {
            Object obj = ((InjectProvider) singletonProviders.get(i)).get();
            // Null elements are rejected.
            obj.getClass();
            set.add(obj);
        }
        int collectionCount = collections.size();
        for (int i = 0; i < collectionCount; i++) {
            for (Object obj : (Collection) collections.get(i)) {
                // Same null check for collection elements; one null aborts the whole call.
                obj.getClass();
                set.add(obj);
            }
        }
        return DesugarCollections.unmodifiableSet(set);
    }

    public ListProviders(List singletonProviders, List collectionProviders) {
        this.singletonProviders = singletonProviders;
        this.collectionProviders = collectionProviders;
    }
}
