/*
 * Looks up the secondary Crash proto flag in slot 2 of the shared CrashFlags cache, creating it
 * with its own parser and encoded default when empty, then resolves it for the application
 * context.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.primes_android.features.CrashFeature;

/**
 * Returns the secondary Crash proto flag; needs a bufy (the application-context provider) as source.
 */
public final class CrashSecondaryProtoFlagFactory implements Provider2
{
    private final InjectProvider source;

    public CrashSecondaryProtoFlagFactory(InjectProvider source)
    {
        this.source = source;
    }

    @Override
    public final Object get()
    {
        Context context = ((bufy) source).a.a;
        final CrashFlags store = CrashFeature.a.b;

        Object cached = CrashFlags.cache.get(2);
        // The other Crash factories use slots 0, 4 and 6 of this same cache, so each slot holds
        // one flag.
        FilePhenotypeFlag flag = (FilePhenotypeFlag) (cached == null
                ? CrashFlags.factory.createProtoFlag(2, "45376983", new CrashSecondaryProtoParser(), "CAEQZBj0AyDoBw")
                : cached);
        return (CrashSecondaryProto) flag.ee(context);
    }
}
