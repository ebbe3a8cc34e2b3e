/*
 * Turns a map of names to finished futures into an immutable map of each name to its future's
 * Optional result, preserving the source map's order. A future that is not yet done raises
 * IllegalStateException, and a failed future makes Futures.getDone throw.
 */
package unnamed;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;

import j$.util.Optional;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import com.google.common.collect.ImmutableMap;

public final class CompletedFutureMapCallable implements Callable {
    public final Map futures;

    public CompletedFutureMapCallable(Map map) {
        this.futures = map;
    }

    @Override
    public final Object call() throws Exception {
        // The expected size of 4 is only a presizing hint; any number of entries is accepted.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        for (Map.Entry entry : (Set<Map.Entry>) this.futures.entrySet()) {
            String str = (String) entry.getKey();
            Future future = (Future) entry.getValue();
            if (future.isDone()) {
                builder.put(str, (Optional) Futures.getDone(future));
            } else {
                throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
            }
        }
        ImmutableMap map = builder.buildOrThrow();
        return map;
    }
}
