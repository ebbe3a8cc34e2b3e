/*
 * Turns one entry of a route-to-optional-bundle map into a future of a Pair of that route and an
 * optional device. When a bundle is present, it is wrapped in a DeviceRequest and fetched through
 * the registry's device store, and the result is paired with the route on the registry's
 * routeProvider executor. Without a bundle, the route is paired with an empty Optional straight
 * away.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import android.os.Bundle;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class BundleToDeviceFunction implements Function {
    public final CastDeviceRegistry owner;

    public BundleToDeviceFunction(CastDeviceRegistry castDeviceRegistry) {
        owner = castDeviceRegistry;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object result;
        if (((Optional) entry.getValue()).isPresent()) {
            CastDeviceRegistry castDeviceRegistry = owner;
            Bundle bundle = (Bundle) ((Optional) entry.getValue()).get();
            DeviceRequest deviceRequest = new DeviceRequest(bundle);
            ListenableFuture fetchDevice = castDeviceRegistry.deviceStore.fetcher.fetchDevice(deviceRequest);
            EntryPairMapper entryPairMapper = new EntryPairMapper(entry);
            long j = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan currentSpan = traceState.currentSpan;
            // Keeps the caller's trace span so the transform callback runs under it; with no span
            // or the no-op span, a new root span is created instead.
            TraceSpan traceSpan = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
            ContextPropagatingCallback contextPropagatingCallback = new ContextPropagatingCallback(traceSpan, entryPairMapper);
            Executor executor = castDeviceRegistry.routeProvider;
            // If fetchDevice fails, Guava's transform fails the returned future with the same
            // cause and EntryPairMapper never runs, so only successful fetches yield a Pair here.
            ListenableFuture afterFuture = Futures.transform(fetchDevice, contextPropagatingCallback, executor);
            result = afterFuture;
        } else {
            Optional empty = Optional.empty();
            Pair pair = new Pair<>((MediaRouter.RouteInfo) entry.getKey(), empty);
            // No bundle means no fetch: the route still gets a Pair, with an empty device, so
            // every entry reaches the collecting step in the same shape.
            result = new DoneFuture(pair);
        }
        return result;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
