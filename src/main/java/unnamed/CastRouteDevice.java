package unnamed;

import com.google.android.gms.cast.CastDevice;

/**
 * The CastScreen of a CastDevice read from a media route's extras.
 */
public final class CastRouteDevice extends CastScreen {
    private final CastDevice castDevice;

    public CastRouteDevice(CastDevice castDevice) {
        this.castDevice = castDevice;
    }

    @Override
    public final CastDevice getCastDevice() {
        return this.castDevice;
    }
}
