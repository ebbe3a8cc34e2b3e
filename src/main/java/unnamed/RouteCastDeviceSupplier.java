/*
 * Supplies an Optional CastRouteDevice for a media route by reading the Cast device parcel from
 * the route's extras. A null route, missing extras, a null class loader or no parcel under the key
 * each give an empty Optional.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

import j$.util.Optional;

import java.util.function.Supplier;

public final class RouteCastDeviceSupplier implements Supplier {
    public final MediaRouter.RouteInfo route;

    public RouteCastDeviceSupplier(MediaRouter.RouteInfo request) {
        this.route = request;
    }

    @Override
    public final Object get() {
        CastDevice castDevice = null;

        MediaRouter.RouteInfo mediaRouteInfo = this.route;
        Bundle bundle;

        if (mediaRouteInfo != null) {
            bundle = mediaRouteInfo.getExtras();
            if (bundle != null) {
                // The extras need the class loader of CastDevice set before getParcelable can
                // rebuild the stored object as that type.
                Class castDeviceClass = CastDevice.class;
                ClassLoader classLoader = castDeviceClass.getClassLoader();
                if (classLoader != null) {
                    bundle.setClassLoader(classLoader);
                    castDevice = (CastDevice) bundle.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
                }
            }
        }

        Optional cast = Optional.ofNullable(castDevice);
        Optional opt = cast;

        boolean present = cast.isPresent();
        if (present) {
            Object obj = cast.get();
            CastDevice device = (CastDevice) obj;

            CastRouteDevice converted = new CastRouteDevice(device);

            // Conversion happens only when a device is present, so an absent device returns the
            // same empty Optional.
            opt = Optional.ofNullable(converted);
        }
        return opt;
    }
}
