/*
 * Declares how offline transfers are looked up by id, listed per identity, and saved or updated as
 * TransferRecord values.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.List;
import com.google.common.base.Optional;

/** Loads and saves offline transfers. */
public interface OfflineTransferRepository {

  Optional getTransferById(String transferId);

  List listTransfers(Identity identity);

  void updateTransfer(TransferRecord offlineTransfer);

  void saveTransfer(TransferRecord offlineTransfer);
}
