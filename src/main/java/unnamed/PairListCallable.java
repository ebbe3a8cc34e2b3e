/*
 * Runs once the fetch futures have finished, unwrapping each one to its Pair, dropping the nulls
 * left by failed fetches and collecting the rest into an ImmutableMap through MapBuilderSupplier
 * and MapBuilderAccumulator.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.List;
import java.util.concurrent.Callable;
import com.google.common.collect.ImmutableMap;

public final class PairListCallable implements Callable {
    public final List pairs;

    public PairListCallable(final List list) {
        this.pairs = list;
    }

    @Override
    public final Object call() {
        return (ImmutableMap) Collection$_EL.stream(pairs).map(new RouteFutureUnwrapper()).filter(new NonNullPairPredicate())
                .collect(ImmutableMap.toImmutableMap(new MapBuilderSupplier(), new MapBuilderAccumulator()));
    }
}
