package unnamed;

import java.io.IOException;

/** IO related exception with details from an offline transfer pipeline. */
public abstract
class TransferIoException extends IOException {

  /**
   * Subclasses supply the TransferFailure to propagate for this IO error.
   */
  public abstract TransferFailure getTransferError();
}
