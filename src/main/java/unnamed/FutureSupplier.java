/*
 * Single-method interface for anything that hands out a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureSupplier {
  ListenableFuture getFuture();
}
