package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.primes_android.features.MiscFeature;

/**
 * Returns the Misc boolean flag value, boxed; source must be a bufy, the application-context provider.
 */
public final class MiscBooleanFlagFactory implements Provider2
{
    private final InjectProvider source;

    public MiscBooleanFlagFactory(InjectProvider source)
    {
        this.source = source;
    }

    @Override
    public final Object get()
    {
        Context context = ((bufy) source).a.a;
        final MiscFlags store = MiscFeature.a.b;
        DeviceFlag$DeviceBooleanBaseFlag flag = MiscFlags.miscFlag;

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
