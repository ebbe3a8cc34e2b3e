package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceByteArrayConverterBaseFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.primes_android.features.BatteryFeature;

/**
 * Returns the Battery flag as a FlagValueProto; source must be a bufy, the application-context provider.
 */
public final class BatteryFlagFactory implements Provider2
{
    private final InjectProvider source;

    public BatteryFlagFactory(InjectProvider source)
    {
        this.source = source;
    }

    @Override
    public final Object get()
    {
        Context context = ((bufy) source).a.a;
        final BatteryFlagStore store = BatteryFeature.a.b;
        FilePhenotypeFlag fileFlag = BatteryFlagStore.flag;
        // The static flag must be a DeviceFlag and a byte-array converter flag, or a cast throws.
        DeviceFlag flag = (DeviceFlag) fileFlag;

        // use the stored value while it is current, otherwise resolve the flag
        int version = flag.c;
        Object value;
        if (version != -1 && version >= flag.d.b)
        {
            value = ((DeviceFlag$DeviceByteArrayConverterBaseFlag) fileFlag).b;
        }
        else
        {
            value = flag.ef((DeviceFlag) fileFlag, context);
        }

        // Covers both paths: a null value fails with NullPointerException.
        value.getClass();
        return (FlagValueProto) value;
    }
}
