/*
 * Reads a CastDevice from a Bundle when run as a Callable and returns it in an Optional. The
 * Optional is empty when the CastDevice class loader is null or the bundle holds no device under
 * the extra key.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

import j$.util.Optional;

import java.util.concurrent.Callable;

public final class CastDeviceLoader implements Callable {
    public final Bundle bundle;

    public CastDeviceLoader(final Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Object call() {
        // The bundle is switched to the class loader that loaded CastDevice so the parcelable can
        // be unmarshalled; this changes the caller's own bundle.
        final ClassLoader classLoader = CastDevice.class.getClassLoader();
        CastDevice castDevice;
        if (classLoader == null) {
            castDevice = null;
        } else {
            final Bundle bundle = this.bundle;
            bundle.setClassLoader(classLoader);
            castDevice = (CastDevice) bundle.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
        }
        return Optional.ofNullable(castDevice);
    }
}
