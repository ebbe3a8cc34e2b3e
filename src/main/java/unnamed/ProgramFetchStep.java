/*
 * Second step of the fetch chain: once StateValidator has accepted the source type, it ignores the
 * Integer result and starts loading the stored program from the fetcher's store.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class ProgramFetchStep implements AsyncFunction
{
    public final ProgramFetcherImpl fetcher;

    public ProgramFetchStep(ProgramFetcherImpl fetcher)
    {
        this.fetcher = fetcher;
    }

    @Override
    public final ListenableFuture apply(Object o)
    {
        Integer validated = (Integer) o;
        return fetcher.store.loadStoredProgram();
    }
}
