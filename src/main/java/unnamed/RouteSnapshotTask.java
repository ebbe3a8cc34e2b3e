/*
 * Runnable posted by RouteSnapshotScheduler. It counts current media routes into eight buckets by
 * kind and attaches endpoint details for cast routes that have metadata in the registry. It then
 * logs the buckets as a route distribution snapshot through ClientLogger, either queued or sent at
 * once. It must run on the main thread, reads MediaRouter's global router, and advances the
 * scheduler's elapsedMillis for the timestamp.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;
import java.util.Arrays;
import com.google.common.collect.ImmutableList;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

final class RouteSnapshotTask
    implements Runnable
{

    final RouteSnapshotScheduler scheduler;

    public RouteSnapshotTask(RouteSnapshotScheduler routesnapshotscheduler)
    {
        scheduler = routesnapshotscheduler;
    }

    @Override
    public final void run()
    {
        RouteSnapshotScheduler owner = scheduler;
        RouteRegistry routeRegistry = owner.routeRegistry;
        MediaRouter mediaRouter = (MediaRouter)routeRegistry.mediaRouterProvider.get();
        if (Looper.myLooper() != Looper.getMainLooper())
        {
            // The run is rejected off the main thread before any global router state is read.
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
        GlobalMediaRouter globalRouter = MediaRouter.sGlobal;
        if (globalRouter == null)
        {
            // Fails when no MediaRouter global state exists yet.
            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
        }
        ArrayList knownRoutes = globalRouter.routes;
        // filterRoutes works on a copy, so any change it makes leaves globalRouter.routes
        // untouched.
        List routes = new ArrayList<>(knownRoutes);
        RouteMetrics metrics = routeRegistry.metrics;
        RouteBucketProto[] buckets = new RouteBucketProto[8];
        // Every slot is filled with a zero-count bucket whose stored type is BUCKET_TYPES[index]
        // minus one; for example, a table value of 3 is stored as 2. A table value of 0 throws
        // NullPointerException through throw null.
        for (int index = 0; index < 8; index++)
        {
            RouteBucketBuilder bucketBuilder = (RouteBucketBuilder)RouteBucketProto.DEFAULT_INSTANCE.createBuilder();
            int bucketType = RouteMetrics.BUCKET_TYPES[index];
            bucketBuilder.copyOnWrite();
            RouteBucketProto typeInstance = (RouteBucketProto)bucketBuilder.instance;
            int bucketNumber = bucketType - 1;
            if (bucketType == 0)
            {
                throw null;
            }
            typeInstance.bucketType = bucketNumber;
            typeInstance.bitField0 |= 1;
            bucketBuilder.copyOnWrite();
            RouteBucketProto countInstance = (RouteBucketProto)bucketBuilder.instance;
            countInstance.bitField0 |= 2;
            countInstance.count = 0;
            buckets[index] = (RouteBucketProto)bucketBuilder.build();
        }
        metrics.filterRoutes(routes, false, false);
        for (int index = 0; index < routes.size(); index++)
        {
            MediaRouter.RouteInfo route = (MediaRouter.RouteInfo)routes.get(index);
            // Slot choice: a cast route goes to 5 if castRouteSet owns it, else 2. Otherwise a
            // CastDevice with capability bit 1 clear and bit 4 set goes to 4 when includeDisabled
            // is on. Any other CastDevice goes to 1, a system route to 7, a local route to 3, and
            // the rest to 6. Slot 0 is never chosen.
            int bucket;
            if (CastRouteFilter.isCastRoute(route))
            {
                if (CastRouteFilter.isOwnedRoute(metrics.castRouteSet, route))
                {
                    bucket = 5;
                }
                else
                {
                    bucket = 2;
                }
            }
            else
            {
                Bundle extras;
                ClassLoader classLoader;
                CastDevice castDevice;
                // The class loader must be set on the extras before getParcelable can unmarshal
                // the CastDevice; a null route, extras or loader yields no device.
                if (route != null && (extras = route.getExtras()) != null && (classLoader = CastDevice.class.getClassLoader()) != null)
                {
                    extras.setClassLoader(classLoader);
                    castDevice = (CastDevice)extras.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
                }
                else
                {
                    castDevice = null;
                }
                int capabilities;
                // With includeDisabled on, mask 4 lands in slot 4, while mask 5 has bit 1 set and
                // falls through to slot 1.
                if (castDevice != null && ((capabilities = castDevice.capabilities.mask) & 1) != 1 && (capabilities & 4) == 4 && metrics.includeDisabled)
                {
                    bucket = 4;
                }
                else
                {
                    Bundle deviceExtras;
                    ClassLoader deviceClassLoader;
                    CastDevice device;
                    if (route != null && (deviceExtras = route.getExtras()) != null
                            && (deviceClassLoader = CastDevice.class.getClassLoader()) != null)
                    {
                        deviceExtras.setClassLoader(deviceClassLoader);
                        device = (CastDevice)deviceExtras.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
                    }
                    else
                    {
                        device = null;
                    }
                    if (device != null)
                    {
                        bucket = 1;
                    }
                    else if (CastRouteFilter.isSystemRoute(route))
                    {
                        bucket = 7;
                    }
                    else if (CastRouteFilter.isLocalRoute(route))
                    {
                        bucket = 3;
                    }
                    else
                    {
                        bucket = 6;
                    }
                }
            }
            // Proto messages are immutable, so each count goes through toBuilder, count+1 and
            // build; the result is stored back below.
            RouteBucketBuilder bucketBuilder = (RouteBucketBuilder)buckets[bucket].toBuilder();
            int count = buckets[bucket].count + 1;
            bucketBuilder.copyOnWrite();
            RouteBucketProto countInstance = (RouteBucketProto)bucketBuilder.instance;
            countInstance.bitField0 |= 2;
            countInstance.count = count;
            if (CastRouteFilter.isCastRoute(route))
            {
                // Routes without metadata are still counted but add no endpoint.
                CastRouteMetadata metadata = (CastRouteMetadata)metrics.castRouteSet.lookup(route.getExtras());
                if (metadata != null)
                {
                    EndpointBuilder endpointBuilder = (EndpointBuilder)EndpointProto.DEFAULT_INSTANCE.createBuilder();
                    // Each endpoint field is set, with its presence bit 1, 2 or 4, only when its
                    // getter returns non-null.
                    if (metadata.getDialAppUri() != null)
                    {
                        String value = metadata.getDialAppUri().toString();
                        endpointBuilder.copyOnWrite();
                        EndpointProto endpoint = (EndpointProto)endpointBuilder.instance;
                        endpoint.bitField0 |= 1;
                        endpoint.value = value;
                    }
                    if (metadata.getProtocol() != null)
                    {
                        String protocol = metadata.getProtocol();
                        endpointBuilder.copyOnWrite();
                        EndpointProto endpoint = (EndpointProto)endpointBuilder.instance;
                        endpoint.bitField0 |= 2;
                        endpoint.detail = protocol;
                    }
                    if (metadata.getIdentifier() != null)
                    {
                        String identifier = metadata.getIdentifier();
                        endpointBuilder.copyOnWrite();
                        EndpointProto endpoint = (EndpointProto)endpointBuilder.instance;
                        endpoint.bitField0 |= 4;
                        endpoint.extra = identifier;
                    }
                    EndpointProto endpointProto = (EndpointProto)endpointBuilder.build();
                    bucketBuilder.copyOnWrite();
                    RouteBucketProto bucketInstance = (RouteBucketProto)bucketBuilder.instance;
                    ProtobufList endpoints = bucketInstance.endpoints;
                    // The list is replaced by a mutable copy before adding when it is not
                    // modifiable.
                    if (!endpoints.isModifiable())
                    {
                        bucketInstance.endpoints = GeneratedMessageLite.mutableCopy(endpoints);
                    }
                    bucketInstance.endpoints.add(endpointProto);
                }
            }
            buckets[bucket] = (RouteBucketProto)bucketBuilder.build();
        }
        // The null scan names the first empty slot in its message; here the first loop has filled
        // all eight slots.
        Object[] copies = (Object[])buckets.clone();
        int length = copies.length;
        for (int index = 0; index < length; index++)
        {
            if (copies[index] == null)
            {
                String message = StringConcat.append(index, "at index ");
                throw new NullPointerException(message);
            }
        }
        ImmutableList snapshotBuckets;
        if (length == 0)
        {
            snapshotBuckets = ImmutableList.of();
        }
        else
        {
            snapshotBuckets = ImmutableList.copyOf(Arrays.copyOf(copies, length));
        }
        // The timestamp advances before the emptiness check, so a run that logs nothing still
        // counts toward the next timestamp.
        owner.elapsedMillis += RouteSnapshotScheduler.SNAPSHOT_DELAY_MS;
        UnmodifiableListIterator iterator = snapshotBuckets.listIterator(0);
        int position;
        // Stops here when no bucket has any route.
        do
        {
            AbstractIndexedListIterator indexedIterator = (AbstractIndexedListIterator)iterator;
            int size = indexedIterator.size;
            position = indexedIterator.position;
            if (position >= size)
            {
                return;
            }
            if (position >= size)
            {
                throw new NoSuchElementException();
            }
            indexedIterator.position = position + 1;
        } while (((RouteBucketProto)((ImmutableListItr)iterator).list.get(position)).count <= 0);
        // Reached only once some bucket has a positive count. The snapshot carries the elapsed
        // timestamp and all eight buckets, including empty ones; for example, two owned cast
        // routes and one system route give slot 5 count 2, slot 7 count 1 and zeros elsewhere.
        RouteSnapshotBuilder snapshotBuilder = (RouteSnapshotBuilder)RouteSnapshotProto.DEFAULT_INSTANCE.createBuilder();
        long elapsed = owner.elapsedMillis;
        snapshotBuilder.copyOnWrite();
        RouteSnapshotProto timeInstance = (RouteSnapshotProto)snapshotBuilder.instance;
        timeInstance.bitField0 |= 1;
        timeInstance.timestamp = elapsed;
        snapshotBuilder.copyOnWrite();
        RouteSnapshotProto listInstance = (RouteSnapshotProto)snapshotBuilder.instance;
        ProtobufList bucketList = listInstance.buckets;
        if (!bucketList.isModifiable())
        {
            listInstance.buckets = GeneratedMessageLite.mutableCopy(bucketList);
        }
        AbstractMessageLite.addAll(snapshotBuckets, listInstance.buckets);
        ClientLogger clientLogger = owner.clientLogger;
        // With deferred logging, the event is stamped by the logger's queue and enqueued.
        // Otherwise the snapshot is set as a ClientEvent payload, with payloadCase set alongside
        // it, and logged at once.
        if (clientLogger.deferredLogging)
        {
            PendingLogEvent pendingEvent = clientLogger.newEvent(snapshotBuilder, ClientEventType.MDX_ROUTE_DISTRIBUTION_SNAPSHOT);
            LogQueue queue = pendingEvent.owner.queue;
            pendingEvent.stamp = queue.stamp();
            queue.enqueue(pendingEvent);
        }
        else
        {
            ClientEventBuilder eventBuilder = (ClientEventBuilder)ClientEvent.DEFAULT_INSTANCE.createBuilder();
            eventBuilder.copyOnWrite();
            ClientEvent eventInstance = (ClientEvent)eventBuilder.instance;
            RouteSnapshotProto snapshot = (RouteSnapshotProto)snapshotBuilder.build();
            eventInstance.payload = snapshot;
            eventInstance.payloadCase = 36;
            clientLogger.log((ClientEvent)eventBuilder.build());
        }
    }
}
