/*
 * Predicate over media-router routes. It accepts a route when the route's extras hold a CastDevice
 * parcelable whose o value equals the target id.
 */
package unnamed;

import android.os.Bundle;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class DeviceIdPredicate implements Predicate {
    public final String targetId;

    public DeviceIdPredicate(String targetId) {
        this.targetId = targetId;
    }

    /**
     * and, negate and or delegate to the backported default implementations, because this class
     * implements the interface methods directly.
     */
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The object is cast to RouteInfo, so any other type throws ClassCastException.
        MediaRouter.RouteInfo route = (MediaRouter.RouteInfo) obj;

        CastDevice deviceExtra = null;
        Bundle bundle;
        ClassLoader classLoader;
        // A null route, missing extras or no CastDevice extra all give false. The class loader
        // must be set before getParcelable can unparcel the device.
        if (route != null && (bundle = route.getExtras()) != null && (classLoader = CastDevice.class.getClassLoader()) != null) {
            bundle.setClassLoader(classLoader);
            deviceExtra = (CastDevice) bundle.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
        }
        if (deviceExtra == null) {
            return false;
        }
        CastDevice device = null;
        // The extra is read a second time. Only this second copy is compared, and it is
        // null-checked again.
        if (route != null && (bundle = route.getExtras()) != null && (classLoader = CastDevice.class.getClassLoader()) != null) {
            bundle.setClassLoader(classLoader);
            device = (CastDevice) bundle.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
        }
        if (device != null) {
            // targetId must be non-null, or equals throws NullPointerException.
            return this.targetId.equals(device.o);
        }
        return false;
    }
}
