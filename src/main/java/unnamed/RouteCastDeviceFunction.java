/*
 * Turns a media route into an Optional device. A route without extras gives an empty result.
 * Otherwise the resolver's screen registry parses the extras, and when that gives null,
 * RouteCastDeviceSupplier supplies a CastRouteDevice read from the Cast device parcel instead.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import android.os.Bundle;

import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class RouteCastDeviceFunction implements Function {
    public final MdxConnectCommandResolver resolver;

    public RouteCastDeviceFunction(MdxConnectCommandResolver mdxConnectCommandResolver) {
        this.resolver = mdxConnectCommandResolver;
    }

    /**
     * andThen and compose delegate to the library's default Function implementations.
     */
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object object) {
        Object castDevice;
        MdxConnectCommandResolver framework = this.resolver;
        MediaRouter.RouteInfo routeInfo = (MediaRouter.RouteInfo) object;

        Bundle bundle = routeInfo.getExtras();
        if (bundle == null) {
            castDevice = Optional.empty();
        } else {
            Optional optDevice = Optional.ofNullable(framework.screenRegistry.parseDevice(bundle));
            RouteCastDeviceSupplier supplier = new RouteCastDeviceSupplier(routeInfo);
            // The supplier is called only when parsing gave an empty Optional, so a parsed device
            // always takes precedence over the parcel.
            Optional or9000 = optDevice.or(supplier);

            castDevice = or9000;
        }
        return castDevice;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
