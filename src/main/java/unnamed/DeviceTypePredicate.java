/*
 * Matches a device type code against one fixed AudioDeviceInfo. test casts its argument to Integer
 * and is true only when the device is non-null and its getType() equals that value. and, negate
 * and or use the library defaults.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class DeviceTypePredicate implements Predicate {
    public final AudioDeviceInfo device;

    public DeviceTypePredicate(AudioDeviceInfo device) {
        this.device = device;
    }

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
        Integer deviceType = (Integer) obj;
        int noType = DeviceChangeCallback.NO_TYPE;
        AudioDeviceInfo selectedDevice = this.device;
        // A device of type 7 matches 7 but not 3. A null device matches nothing, so the caller
        // never acts.
        if (selectedDevice == null || deviceType.intValue() != selectedDevice.getType()) {
            return false;
        }
        return true;
    }
}
