/*
 * Assembles a new StyleSnapshot on each get() from six injected sources. The handler list is the
 * values of a provided map, kept by ClassMatchPredicate when a handler's class is in
 * StylePropertyLists.excludedTypes and sorted by ClassRankComparator. Two further lists come from
 * StylePropertyLists helpers, and the rest is an ErrorLogger7 from ObserverBuilder and two boxed
 * values. Each InjectProvider field must be the concrete type get() casts it to, or a
 * ClassCastException is thrown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ViewDataFactory implements Provider2 {
    private final InjectProvider sortedSource;
    private final InjectProvider filteredSource;
    private final InjectProvider filteredSetSource;
    private final InjectProvider engineConfig;
    private final InjectProvider firstValueSource;
    private final InjectProvider secondValueSource;

    public ViewDataFactory(InjectProvider sortedSource, InjectProvider filteredSource, InjectProvider filteredSetSource, InjectProvider engineConfig, InjectProvider firstValueSource, InjectProvider secondValueSource) {
        this.sortedSource = sortedSource;
        this.filteredSource = filteredSource;
        this.filteredSetSource = filteredSetSource;
        this.engineConfig = engineConfig;
        this.firstValueSource = firstValueSource;
        this.secondValueSource = secondValueSource;
    }

    @Override
    public final Object get() {
        SortedListSupplier sortedSupplier = (SortedListSupplier) this.sortedSource;
        CollectionProvider provider = (CollectionProvider) sortedSupplier.source;
        Map map = provider.get();
        ClassRanking ranking = StylePropertyLists.excludedTypes;

        Collection values = map.values();
        ClassMatchPredicate predicate = new ClassMatchPredicate();

        FilteredCollection filtered;
        // When the map's values are already a FilteredCollection, its inner collection and
        // predicate are reused, with ClassMatchPredicate added as the second of two predicates in
        // an AllPredicate.
        if (values instanceof FilteredCollection) {
            // Combine the existing filter with the new one instead of nesting filters
            FilteredCollection fc = (FilteredCollection) values;
            Collection inner = fc.source;
            ObjectPredicate p1 = fc.predicate;
            ObjectPredicate[] predicates = new ObjectPredicate[2];
            // This getClass() call, like those on values, both helper lists and errorLogger below,
            // fails fast with a NullPointerException on null.
            p1.getClass();
            predicates[0] = p1;
            predicates[1] = predicate;
            List predList = Arrays.asList(predicates);
            AllPredicate allPred = new AllPredicate(predList);
            filtered = new FilteredCollection(inner, allPred);
        } else {
            values.getClass();
            FilteredCollection fc = new FilteredCollection(values, predicate);
            filtered = fc;
        }

        // Copying into an ArrayList gives Collections.sort a list it can reorder. The sort is
        // stable, so handlers of equal rank keep the order the filtered values produced.
        ArrayList arrayList = new ArrayList((Collection) filtered);
        Collections.sort(arrayList, new ClassRankComparator());

        FilteredListSupplier filteredSupplier = (FilteredListSupplier) this.filteredSource;
        CollectionProvider cp1 = (CollectionProvider) filteredSupplier.source;
        List sortedList1 = StylePropertyLists.nonExcludedValues(cp1.get());
        sortedList1.getClass();

        FilteredSetListSupplier filteredSetSupplier = (FilteredSetListSupplier) this.filteredSetSource;
        CollectionProvider cp2 = (CollectionProvider) filteredSetSupplier.source;
        OptionalHolder2 oh = (OptionalHolder2) filteredSetSupplier.filterSource;
        Set set = (Set) oh.value;
        // The second list is built from its own collection provider and the Set held by the
        // supplier's filterSource.
        List sortedList2 = StylePropertyLists.collectAllValues(cp2.get(), set);
        sortedList2.getClass();

        EngineConfig ec = (EngineConfig) this.engineConfig;
        ValueSource valSource = (ValueSource) ec.valueSourceProvider.get();
        WrappedProvider vh1 = (WrappedProvider) ec.holder;
        Object val1 = vh1.provider.get();
        // requireNonNull makes a null from any of the three wrapped providers fail here rather
        // than inside BoxedValue.
        BoxedValue bv1 = new BoxedValue(Objects.requireNonNull(val1));
        ErrorLogger7 errorLogger = ObserverBuilder.build(valSource, bv1, ScopedProvider.lazy(ec.lazyProvider));
        errorLogger.getClass();

        WrappedProvider vh2 = (WrappedProvider) this.firstValueSource;
        Object val2 = vh2.provider.get();
        BoxedValue bv2 = new BoxedValue(Objects.requireNonNull(val2));

        WrappedProvider vh3 = (WrappedProvider) this.secondValueSource;
        Object val3 = vh3.provider.get();
        BoxedValue bv3 = new BoxedValue(Objects.requireNonNull(val3));

        // Passed positionally: sorted handlers, the two helper lists, the logger, then the first
        // and second boxed values.
        return new StyleSnapshot(arrayList, sortedList1, sortedList2, errorLogger, bv2, bv3);
    }
}
