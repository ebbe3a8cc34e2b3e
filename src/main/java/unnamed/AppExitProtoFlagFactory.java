/*
 * Looks up the AppExit proto flag in slot 1 of the shared AppExitFlags cache, creating it through
 * the factory with its id, parser and encoded default when that slot is empty, then resolves it
 * for the application context.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.primes_android.features.AppExitFeature;

/**
 * Returns the AppExit proto flag; needs a bufy (the application-context provider) as source.
 */
public final class AppExitProtoFlagFactory implements Provider2
{
    private final InjectProvider source;

    public AppExitProtoFlagFactory(InjectProvider source)
    {
        this.source = source;
    }

    @Override
    public final Object get()
    {
        Context context = ((bufy) source).a.a;
        final AppExitFlags store = AppExitFeature.a.b;

        Object cached = AppExitFlags.cache.get(1);
        FilePhenotypeFlag flag = (FilePhenotypeFlag) (cached == null
                ? AppExitFlags.factory.createProtoFlag(1, "45352241", new AppExitProtoParser(), "CAYIBAgFCAMIEQ")
                : cached);
        // The resolved value must be an AppExitProto, or this cast throws ClassCastException.
        return (AppExitProto) flag.ee(context);
    }
}
