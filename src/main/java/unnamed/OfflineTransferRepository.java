package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.List;

/** Loads and saves offline transfers. */
public interface OfflineTransferRepository {

  bacn getTransferById(String transferId);

  /**
   * Lists only the transfers stored for the given identity.
   */
  List listTransfers(Identity identity);

  void updateTransfer(TransferRecord offlineTransfer);

  void saveTransfer(TransferRecord offlineTransfer);
}
