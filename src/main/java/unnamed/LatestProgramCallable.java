/*
 * Returns the ProviderSettings cached under key 1 in the holder, or the default instance when
 * nothing is cached, so callers never get null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LatestProgramCallable implements Callable
{
    public final ProgramHolder holder;

    public LatestProgramCallable(ProgramHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final Object call()
    {
        ProviderSettings settings = holder.cache.get(1);
        return settings == null ? ProviderSettings.DEFAULT_INSTANCE : settings;
    }
}
