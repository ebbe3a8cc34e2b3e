package unnamed;

import j$.util.Optional;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Builds a name-to-Optional map from futures that must already have finished.
 */
public final class CompletedFutureMapCallable implements Callable {
    public final Map futures;

    public CompletedFutureMapCallable(Map map) {
        this.futures = map;
    }

    @Override
    public final Object call() {
        MapBuilder builder = new MapBuilder(4);
        for (Map.Entry entry : (Set<Map.Entry>) this.futures.entrySet()) {
            String str = (String) entry.getKey();
            Future future = (Future) entry.getValue();
            if (future.isDone()) {
                builder.put(str, (Optional) FutureValues.getDone(future));
            } else {
                // A pending future is an error here, never a reason to block.
                throw new IllegalStateException(MessageFormatter.format("Future was expected to be done: %s", future));
            }
        }
        DuplicateKey duplicateKey = builder.duplicateKey;
        if (duplicateKey != null) {
            throw duplicateKey.toException();
        }
        ArrayReadOnlyMap map = ArrayReadOnlyMap.create(builder.size, builder.entries, builder);
        // create receives the builder and may record a duplicate key itself, so it is checked a
        // second time.
        DuplicateKey lateDuplicateKey = builder.duplicateKey;
        if (lateDuplicateKey != null) {
            throw lateDuplicateKey.toException();
        }
        return map;
    }
}
