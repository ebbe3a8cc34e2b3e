/*
 * Declares traced runs of a Runnable, and of a Supplier whose result is returned as Object.
 */
package unnamed;

import com.google.common.base.Supplier;

public interface TracedRunner {

    void runTraced(Runnable callable, String traceName, String... extraArg);

    Object callTraced(Supplier supplier, String traceName, String... extra);
}
