package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.primes_android.features.CrashFeature;

/**
 * Returns one Crash boolean flag value, boxed; source must be a bufy, the application-context provider.
 */
public final class CrashBooleanFlagFactory implements Provider2
{
    private final InjectProvider source;

    public CrashBooleanFlagFactory(InjectProvider source)
    {
        this.source = source;
    }

    @Override
    public final Object get()
    {
        Context context = ((bufy) source).a.a;
        final CrashFlags store = CrashFeature.a.b;

        // An empty slot 4 builds the flag with the same index.
        Object cached = CrashFlags.cache.get(4);
        DeviceFlag$DeviceBooleanBaseFlag flag;
        if (cached == null)
        {
            flag = CrashFlags.factory.createBooleanFlag(4, "45625683", false);
        }
        else
        {
            flag = (DeviceFlag$DeviceBooleanBaseFlag) cached;
        }

        // use the stored value while it is current, otherwise resolve the flag
        int version = flag.c;
        boolean value;
        // A version of -1 always takes the resolve path.
        if (version != -1 && version >= flag.d.b)
        {
            value = flag.b;
        }
        else
        {
            Object resolved = flag.ef(flag, context);
            // A null result fails here with NullPointerException.
            resolved.getClass();
            value = (Boolean) resolved;
        }
        return value;
    }
}
