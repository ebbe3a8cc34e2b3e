/*
 * Finds the first media route whose device id matches the request, reads the Cast device parcel
 * from that route's extras, and supplies it as a CastRouteDevice in an Optional. Routes come from
 * the resolver's screen manager, with both getRoutes arguments false. The result is empty when no
 * route matches, the extras are null, the class loader is null or no parcel is stored under the
 * key.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.function.Supplier;

public final class CastDeviceByIdSupplier implements Supplier {
    public final MdxConnectCommandResolver resolver;
    public final CastDeviceRequest routeRequest;

    public CastDeviceByIdSupplier(MdxConnectCommandResolver mdxConnectCommandResolver, CastDeviceRequest request) {
        this.resolver = mdxConnectCommandResolver;
        this.routeRequest = request;
    }

    @Override
    public final Object get() {
        CastRouteFilter mediaRouter = this.resolver.screenManager;
        String deviceId = this.routeRequest.deviceId;

        // DeviceIdPredicate decides which routes match, and findFirst keeps only the earliest one
        // in getRoutes order.
        Optional firstFound = Collection$_EL.stream(mediaRouter.getRoutes(false, false)).filter(new DeviceIdPredicate(deviceId)).findFirst();

        Optional optCastDeviceTag;
        boolean isFirstFound = firstFound.isPresent();
        if (isFirstFound) {
            Object routeInfo = firstFound.get();
            MediaRouter.RouteInfo mediaRouteInfo = (MediaRouter.RouteInfo) routeInfo;
            Bundle bundle = mediaRouteInfo.getExtras();

            CastDevice castDevice = null;
            if (bundle != null) {
                // The bundle needs the class loader of CastDevice before getParcelable can rebuild
                // the stored object as that type. Without a loader the lookup is skipped and the
                // result stays empty.
                Class mdxClass = CastDevice.class;
                ClassLoader loader = mdxClass.getClassLoader();
                if (loader != null) {
                    bundle.setClassLoader(loader);
                    castDevice = (CastDevice) bundle.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
                }
            }

            Optional optional = Optional.ofNullable(castDevice);
            optCastDeviceTag = optional;
            boolean isOptPresent = optCastDeviceTag.isPresent();
            if (isOptPresent) {
                Object reference = optCastDeviceTag.get();
                CastDevice castDevice2 = (CastDevice) reference;
                CastRouteDevice castRouteDevice = new CastRouteDevice(castDevice2);

                optCastDeviceTag = Optional.ofNullable(castRouteDevice);
            }
        } else {
            optCastDeviceTag = firstFound;
        }
        return optCastDeviceTag;
    }
}
