/*
 * Looks up the Crash proto flag in slot 0 of the shared CrashFlags cache, creating it through the
 * factory with its id, a CrashProtoParser and an encoded default when that slot is empty, then
 * resolves it for the application context.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.primes_android.features.CrashFeature;

/**
 * Returns the Crash proto flag; needs a bufy (the application-context provider) as source.
 */
public final class CrashProtoFlagFactory implements Provider2
{
    private final InjectProvider source;

    public CrashProtoFlagFactory(InjectProvider source)
    {
        this.source = source;
    }

    @Override
    public final Object get()
    {
        Context context = ((bufy) source).a.a;
        final CrashFlags store = CrashFeature.a.b;

        Object cached = CrashFlags.cache.get(0);
        FilePhenotypeFlag flag = (FilePhenotypeFlag) (cached == null
                ? CrashFlags.factory.createProtoFlag(0, "45390627", new CrashProtoParser(), "CAAQAxgGIJBOLQrXIzw")
                : cached);
        // The resolved value must be a CrashProto, or this cast throws ClassCastException.
        return (CrashProto) flag.ee(context);
    }
}
