package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.primes_android.features.StartupFeature;

/**
 * Returns the Startup long flag value, boxed to Long; source must be a bufy, the application-context provider.
 */
public final class StartupLongFlagFactory implements Provider2
{
    private final InjectProvider source;

    public StartupLongFlagFactory(InjectProvider source)
    {
        this.source = source;
    }

    @Override
    public final Object get()
    {
        Context context = ((bufy) source).a.a;
        final StartupFlags store = StartupFeature.a.b;

        // An empty slot 0 builds the flag with the same index.
        Object cached = StartupFlags.cache.get(0);
        DeviceFlag$DeviceLongBaseFlag flag;
        if (cached == null)
        {
            flag = StartupFlags.factory.createLongFlag(0, "45641094", 2L);
        }
        else
        {
            flag = (DeviceFlag$DeviceLongBaseFlag) cached;
        }

        // use the stored value while it is current, otherwise resolve the flag
        int version = flag.c;
        long value;
        // A version of -1 always takes the resolve path.
        if (version != -1 && version >= flag.d.b)
        {
            value = flag.b;
        }
        else
        {
            Object resolved = flag.ef(flag, context);
            // A null result fails here.
            resolved.getClass();
            value = (Long) resolved;
        }

        return value;
    }
}
