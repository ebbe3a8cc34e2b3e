package unnamed;

import android.os.Bundle;

/**
 * Extension of {@code TransferFailureListener} to propagate key-value data for an offline
 * transfer.
 */
public interface BundleTransferListener extends TransferFailureListener {

  /**
   * Passes extra key-value data for the transfer with this id.
   */
  void onTransferBundle(String transferId, Bundle bundle);
}
