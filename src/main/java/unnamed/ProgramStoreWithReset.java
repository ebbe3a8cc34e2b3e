/*
 * A ProgramStore that can also reset itself asynchronously.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ProgramStoreWithReset extends ProgramStore
{
    ListenableFuture resetStore();
}
