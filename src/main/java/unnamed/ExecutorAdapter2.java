/*
 * Adapts a Guava Supplier to Executor: each execute call passes the supplier and the command to
 * SuppliedExecutors.run.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.util.concurrent.Executor;

public final class ExecutorAdapter2 implements Executor {
    public final Supplier supplier;

    public ExecutorAdapter2(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void execute(Runnable command) {
        SuppliedExecutors.run(this.supplier, command);
    }
}
