/*
 * Maps a ClientConfig to the boxed deviceSignalsEnabled flag of its device-signals config, reading
 * DEFAULT_INSTANCE when that config is absent.
 */
package unnamed;

import java.util.function.Function;

public final class SingleFlagFunction implements Function {
    @Override
    public final Object apply(Object mightBeClientConfigRoot) {
        DeviceSignalsConfig signalsConfig = ((ClientConfig)mightBeClientConfigRoot).deviceSignalsConfig;
        if (signalsConfig == null) {
            signalsConfig = DeviceSignalsConfig.DEFAULT_INSTANCE;
        }

        return Boolean.valueOf(signalsConfig.deviceSignalsEnabled);
    }
}
