package unnamed;

import com.google.common.base.Supplier;
import java.util.concurrent.Executor;

/**
 * Runs commands on the executor a supplier gives; the supplier is asked again for every command.
 */
public final class SuppliedExecutors {
    private SuppliedExecutors() {
    }

    public static void run(Supplier supplier, Runnable command) {
        ((Executor) supplier.get()).execute(command);
    }
}
