/*
 * Declares a supplier that hands back a ListenableFuture on each call.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ListenableSupplier {
     ListenableFuture getFuture();
}
