package unnamed;

import android.media.AudioDeviceInfo;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps an AudioDeviceInfo to its device type code, boxed as an Integer.
 */
public final class DeviceTypeMapper implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object input) {
        return Integer.valueOf(((AudioDeviceInfo) input).getType());
    }
}
