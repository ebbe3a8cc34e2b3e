/*
 * Given a map from routes to optional bundles, starts one device fetch per entry through
 * BundleToDeviceFunction. It returns a future that, once every fetch has finished, builds the
 * route-to-device map with PairListCallable on the registry's routeProvider executor, under the
 * caller's trace span or a new root span.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Collection$_EL;

import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;

public final class RouteMapFutureFunction implements AsyncFunction {
    public final CastDeviceRegistry registry;

    public RouteMapFutureFunction(CastDeviceRegistry castDeviceRegistry) {
        registry = castDeviceRegistry;
    }

    @Override
    public final ListenableFuture apply(Object map) {
        CastDeviceRegistry castDeviceRegistry;
        List list = (List) Collection$_EL.stream(((Map) map).entrySet()).map(new BundleToDeviceFunction(castDeviceRegistry = this.registry)).collect(Collectors2.TO_LIST);
        // allMustSucceed false selects whenAllComplete below, so one failed fetch does not fail
        // the whole map; PairListCallable drops it instead, reading the same list of futures once
        // they are all done.
        FutureList futureList = new FutureList(false, ImmutableList.copyOf(list));
        PairListCallable pairListCallable = new PairListCallable(list);
        long j = TaskWrapper.timestamp;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        TraceSpan traceSpan = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
        CallableFuture callableFuture = new CallableFuture(traceSpan, pairListCallable);
        ListeningExecutor routeProvider = castDeviceRegistry.routeProvider;
        ImmutableList futures = futureList.futures;
        boolean allMustSucceed = futureList.allMustSucceed;
        return (allMustSucceed ? Futures.whenAllSucceed(futures) : Futures.whenAllComplete(futures)).call(callableFuture, routeProvider);
    }
}
