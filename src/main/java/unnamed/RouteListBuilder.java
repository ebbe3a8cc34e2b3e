/*
 * Coroutine body that turns the device list in an MdxSessionRequest into MdxRemoteScreen objects
 * with display names. It first scans the media router's routes on the main thread and collects a
 * device id and route name for each cast or remote route. These pairs are merged into the
 * manager's pendingRequests map. Each device entry is then named from that map when its key label
 * matches a known device id, and otherwise from the entry's own title. The method returns the list
 * of screens without suspending.
 */
package unnamed;

import kotlin.collections.MapsKt;
import androidx.mediarouter.media.MediaRouter;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.google.protobuf.Internal.ProtobufList;

final class RouteListBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    final MdxSessionManager manager;
    final MdxSessionRequest message;

    public RouteListBuilder(MdxSessionManager manager, MdxSessionRequest message, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return new RouteListBuilder(manager, message, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RouteListBuilder(manager, message, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            MdxSessionManager mdxSessionManager = manager;
            // MediaRouter is initialized before the thread check. The check throws
            // IllegalStateException off the main thread, so this body must run on a main-thread
            // dispatcher.
            MediaRouter.initialize(mdxSessionManager.context);
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }
            GlobalRouter globalRouter = MediaRouter.globalRouter;
            if (globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }
            Iterable routes = globalRouter.routes;
            ArrayList arrayList = new ArrayList();
            // Routes with an empty name are dropped before any device id lookup.
            for (Object obj2 : routes) {
                CharSequence name = ((RouteInfo) obj2).name;
                if (name.length() > 0) {
                    arrayList.add(obj2);
                }
            }
            Collection arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                AccountThreadPair accountThreadPair = null;
                if (!hasNext) {
                    break;
                }
                RouteInfo routeInfo = (RouteInfo) it.next();
                Bundle extras = routeInfo.extras;
                ClassLoader classLoader;
                CastDevice castDevice;
                // The Bundle needs the CastDevice class loader set before getParcelable can read
                // the CastDevice extra. Without extras or a loader, the route is not treated as a
                // cast route.
                if (extras != null && (classLoader = CastDevice.class.getClassLoader()) != null) {
                    extras.setClassLoader(classLoader);
                    castDevice = (CastDevice) extras.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
                } else {
                    castDevice = null;
                }
                String deviceId;
                // Cast routes take their id from a second read of the same extra. Other routes use
                // the lounge_device_id string only when RouteClassifier accepts them as remote,
                // and all the rest get no id.
                if (castDevice != null) {
                    Bundle castExtras = routeInfo.extras;
                    ClassLoader castClassLoader;
                    CastDevice castDevice2;
                    if (castExtras != null && (castClassLoader = CastDevice.class.getClassLoader()) != null) {
                        castExtras.setClassLoader(castClassLoader);
                        castDevice2 = (CastDevice) castExtras.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
                    } else {
                        castDevice2 = null;
                    }
                    deviceId = castDevice2 != null ? castDevice2.o : null;
                } else if (RouteClassifier.isRemoteRoute(routeInfo)) {
                    Bundle loungeExtras = routeInfo.extras;
                    deviceId = loungeExtras != null ? loungeExtras.getString("lounge_device_id") : null;
                } else {
                    deviceId = null;
                }
                // Routes without a device id add nothing to the map.
                if (deviceId != null) {
                    accountThreadPair = new AccountThreadPair(deviceId, routeInfo.name);
                }
                if (accountThreadPair != null) {
                    arrayList2.add(accountThreadPair);
                }
            }
            Map<String, String> map = mdxSessionManager.pendingRequests;
            // Pairs are added to pendingRequests without clearing it, so ids from earlier runs
            // stay. When an id repeats, the route name written last is kept.
            MapsKt.putAll(map, arrayList2);
            DeviceList deviceList = this.message.deviceList;
            // A missing device list falls back to the default instance.
            ProtobufList devices = (deviceList == null ? DeviceList.DEFAULT_INSTANCE : deviceList).devices;
            int size = devices.size();
            Collection arrayList3 = new ArrayList(size);
            for (DeviceEntry deviceEntry : (Iterable<DeviceEntry>) devices) {
                DeviceIdentity deviceIdentity = deviceEntry.identity;
                if (deviceIdentity == null) {
                    deviceIdentity = DeviceIdentity.DEFAULT_INSTANCE;
                }
                DeviceKey deviceKey = deviceIdentity.key;
                if (deviceKey == null) {
                    deviceKey = DeviceKey.DEFAULT_INSTANCE;
                }
                // The key label is used only when the key's value case is 1; otherwise the default
                // NameValue's label is read. An empty label is treated as absent.
                CharSequence charSequence = (deviceKey.valueCase == 1 ? (NameValue) deviceKey.value : NameValue.DEFAULT_INSTANCE).label;
                if (charSequence.length() == 0) {
                    charSequence = null;
                }
                String str;
                // Example: with the label "abc" and the map holding "abc" mapped to "Kitchen", the
                // screen is named "Kitchen". With the label "xyz", which is not in the map, or
                // with no label, the entry's title name is used.
                if (charSequence == null || (str = map.get(charSequence)) == null) {
                    DeviceTitle deviceTitle = deviceEntry.title;
                    if (deviceTitle == null) {
                        deviceTitle = DeviceTitle.DEFAULT_INSTANCE;
                    }
                    str = deviceTitle.name;
                }
                arrayList3.add(new MdxRemoteScreen(deviceEntry, str));
            }
            // Holds one screen per device entry, in the device list's order.
            return arrayList3;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
