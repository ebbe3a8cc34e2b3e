package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceByteArrayConverterBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceByteArrayConverterFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceStringBaseFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceStringFlag;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Per-index cache of the flags of one FlagConfig; the int is the number of slots, all empty at
 * first.
 */
public final class FlagCacheHolder {
    public final FlagConfig flagConfig;
    public final AtomicReferenceArray cache;

    public FlagCacheHolder(FlagConfig flagConfig, int size) {
        this.flagConfig = flagConfig;
        this.cache = new AtomicReferenceArray(size);
    }

    public final DeviceFlag$DeviceLongBaseFlag createLongFlag(int index, String name, long defaultValue) {
        return (DeviceFlag$DeviceLongBaseFlag) store(index, new DeviceFlag$DeviceLongFlag(flagConfig.configPackage, name, flagConfig.configuration, defaultValue));
    }

    public final DeviceFlag$DeviceBooleanBaseFlag createBooleanFlag(int index, String name, boolean defaultValue) {
        return (DeviceFlag$DeviceBooleanBaseFlag) store(index, new DeviceFlag$DeviceBooleanFlag(flagConfig.configPackage, name, flagConfig.configuration, defaultValue));
    }

    public final DeviceFlag$DeviceStringBaseFlag createStringFlag(int index, String name, String defaultValue) {
        return (DeviceFlag$DeviceStringBaseFlag) store(index, new DeviceFlag$DeviceStringFlag(flagConfig.configPackage, name, flagConfig.configuration, defaultValue));
    }

    /**
     * A flag whose stored bytes are handed out through the converter; the default is unpadded
     * Base64 text, converted when the flag resolves.
     */
    public final DeviceFlag$DeviceByteArrayConverterBaseFlag createProtoFlag(int index, String name, Parser converter, String defaultValue) {
        return (DeviceFlag$DeviceByteArrayConverterBaseFlag) store(index, new DeviceFlag$DeviceByteArrayConverterFlag(flagConfig.configPackage, name, flagConfig.configuration, converter, defaultValue));
    }

    /**
     * Keeps the first flag stored at the index; a flag built by a caller that lost the race is
     * dropped and the stored one returned.
     */
    private Object store(int index, Object flag) {
        if (cache.compareAndSet(index, null, flag)) {
            return flag;
        }
        return cache.get(index);
    }
}
