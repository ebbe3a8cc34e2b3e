package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.primes_android.features.AppExitFeature;

/**
 * Returns a fifth AppExit boolean flag value, boxed; source must be a bufy, the application-context provider.
 */
public final class AppExitFifthBooleanFlagFactory implements Provider2
{
    private final InjectProvider source;

    public AppExitFifthBooleanFlagFactory(InjectProvider source)
    {
        this.source = source;
    }

    @Override
    public final Object get()
    {
        Context context = ((bufy) source).a.a;
        final AppExitFlags store = AppExitFeature.a.b;

        // An empty slot 5 builds the flag with the same index.
        Object cached = AppExitFlags.cache.get(5);
        DeviceFlag$DeviceBooleanBaseFlag flag;
        if (cached == null)
        {
            flag = AppExitFlags.factory.createBooleanFlag(5, "45659478", false);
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
