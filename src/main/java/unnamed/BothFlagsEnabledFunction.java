/*
 * Maps a client config to a Boolean that is true only when its device-signals config has both
 * deviceSignalsEnabled and memoryInfoEnabled set. A missing device-signals config is read as
 * DeviceSignalsConfig.DEFAULT_INSTANCE.
 */
package unnamed;

import java.util.function.Function;

public final class BothFlagsEnabledFunction implements Function {
    @Override
    public final Object apply(Object mightBeClientConfigRoot) {
        // The argument must be a ClientConfig, or the cast throws ClassCastException.
        DeviceSignalsConfig experimentFlags = ((ClientConfig)mightBeClientConfigRoot).deviceSignalsConfig;
        if (experimentFlags == null) {
            experimentFlags = DeviceSignalsConfig.DEFAULT_INSTANCE;
        }
        boolean isFlagEnabled = experimentFlags.deviceSignalsEnabled;
        if (isFlagEnabled) {
            DeviceSignalsConfig experimentFlags2 = ((ClientConfig)mightBeClientConfigRoot).deviceSignalsConfig;
            if (experimentFlags2 == null) {
                experimentFlags2 = DeviceSignalsConfig.DEFAULT_INSTANCE;
            }
            if (experimentFlags2.memoryInfoEnabled) {
                isFlagEnabled = true;
            } else {
                isFlagEnabled = false;
            }
        } else {
            isFlagEnabled = false;
        }
        return isFlagEnabled;
    }
}
