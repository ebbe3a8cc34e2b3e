/*
 * Merges the loader map with initFuture's sources into one immutable map from id to source.
 * FileGroupManager runs it through whenAllSucceed. Both futures must already be done: if either is
 * not, it throws IllegalStateException rather than blocking.
 */
package unnamed;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import com.google.common.collect.ImmutableMap;

public final class MergedSourcesCallable implements Callable {
    public final FileGroupManager manager;
    public final ListenableFuture mapFuture;

    public MergedSourcesCallable(FileGroupManager fileGroupManager, ListenableFuture listenableFuture) {
        this.manager = fileGroupManager;
        this.mapFuture = listenableFuture;
    }

    @Override
    public final Object call() throws Exception {
        ListenableFuture listenableFuture = this.mapFuture;
        // The adapter's inner future is checked directly, so a mapFuture that is not a
        // ListenableFutureAdapter throws ClassCastException.
        if (((ListenableFutureAdapter) listenableFuture).future.isDone()) {
            FileGroupManager fileGroupManager = this.manager;
            Map map = (Map) Futures.getDone(listenableFuture);
            Future future = fileGroupManager.initFuture;
            if (future.isDone()) {
                ImmutableMap adBreakDefault = (ImmutableMap) Futures.getDone(future);
                HashMap hashMap = new HashMap(map);
                Iterator iterator = adBreakDefault.values().iterator();
                while (iterator.hasNext()) {
                    FileSource fileSource = (FileSource) iterator.next();
                    // Loader entries win, and initFuture sources are added only under ids not yet
                    // present. For example, loaders {A, B} and init sources with ids B and C give
                    // A and B from the loaders plus C.
                    Map$_EL.putIfAbsent(hashMap, fileSource.getId(), fileSource);
                }
                // The copy follows HashMap iteration order. ImmutableMap rejects nulls, so a
                // source with a null id fails the merge.
                return ImmutableMap.copyOf(hashMap);
            }
            throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
        }
        throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", listenableFuture));
    }
}
