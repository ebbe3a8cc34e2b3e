/*
 * Starts an asynchronous program fetch and returns its future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ProgramFetcher2
{
    ListenableFuture fetchProgram();
}
