/*
 * Listener contract: matches selects data blocks, and dispatch handles a matching block on a given
 * executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface DataListener {
    void dispatch(Executor executor, DataBlock dataBlock);

    boolean matches(DataBlock dataBlock);
}
